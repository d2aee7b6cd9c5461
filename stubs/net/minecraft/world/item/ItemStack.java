// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;

/**
 * Holds only an item and no count, unlike Minecraft's ItemStack.
 */
public record ItemStack(Item getItem) {
	public boolean is(TagKey<Item> tag) { return getItem.tags.contains(tag); }
}
