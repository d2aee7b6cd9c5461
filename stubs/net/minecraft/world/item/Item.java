// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.tags.TagKey;

public class Item {
	/**
	 * Tags are set directly here, whereas Minecraft's come from data packs.
	 */
	public final Set<TagKey<Item>> tags = new HashSet<>();
}
