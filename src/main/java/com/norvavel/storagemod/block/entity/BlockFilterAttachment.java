/*
 * Stores one item-tag filter on a block entity and converts it to and from NBT as a single string
 * entry named "tag". Writing reads filter.tag, so filter must be set first. Reading a compound
 * without that string entry throws, and the message names the block entity's position.
 */
package com.norvavel.storagemod.block.entity;

import com.norvavel.storagemod.inventory.filter.TagFilter;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.entity.BlockEntity;

public class BlockFilterAttachment {
	private final BlockEntity be;
	public TagFilter filter;

	public BlockFilterAttachment(BlockEntity be) {
		this.be = be;
	}

	public CompoundTag serializeNBT(HolderLookup.Provider provider) {
		CompoundTag tag = new CompoundTag();
		tag.putString("tag", filter.tag.location());
		return tag;
	}

	public void deserializeNBT(HolderLookup.Provider provider, CompoundTag tag) {
		if(!tag.contains("tag", Tag.TAG_STRING))throw new IllegalArgumentException("Block filter without a tag at " + be.getBlockPos());
		filter = new TagFilter(new TagKey<>(tag.getString("tag")));
	}
}
