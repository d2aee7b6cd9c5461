// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public record Player(Level level, ItemStack mainHand) {
	/**
	 * Ignores the hand, unlike Minecraft.
	 */
	public ItemStack getItemInHand(InteractionHand hand) { return mainHand; }
}
