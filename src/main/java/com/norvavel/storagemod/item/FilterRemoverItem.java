/*
 * When a player left-clicks a block while holding this item, it removes the filter from the block
 * entity at that spot in the player's level. It reports whether a filter was removed.
 */
package com.norvavel.storagemod.item;

import com.norvavel.storagemod.inventory.PlatformInventoryAccess;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class FilterRemoverItem extends Item implements ILeftClickListener {
	@Override
	public boolean onLeftClick(ItemStack is, BlockPos pos, Player player) {
		return PlatformInventoryAccess.removeBlockFilterAt(player.level(), pos);
	}
}
