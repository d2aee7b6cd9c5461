/*
 * Lets an item handle a left click on a block and return a boolean result.
 */
package com.norvavel.storagemod.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface ILeftClickListener {
	boolean onLeftClick(ItemStack is, BlockPos pos, Player player);
}
