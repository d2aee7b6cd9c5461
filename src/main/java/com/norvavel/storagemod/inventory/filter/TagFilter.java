/*
 * Tests item stacks against an item tag and caches each tag-and-item answer in one static map that
 * every filter shares.
 */
package com.norvavel.storagemod.inventory.filter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class TagFilter {
	private static final Map<List<Object>, Boolean> CACHE = new HashMap<>();
	public final TagKey<Item> tag;

	public TagFilter(TagKey<Item> tag) {
		this.tag = tag;
	}

	public boolean test(ItemStack stack) {
		// The key is the tag plus the item, so every stack of the same item shares one answer. A
		// later tag change is missed until onTagsReloaded clears the map.
		return CACHE.computeIfAbsent(List.of(tag, stack.getItem()), k -> stack.is(tag));
	}

	public static void onTagsReloaded() {
		CACHE.clear();
	}
}
