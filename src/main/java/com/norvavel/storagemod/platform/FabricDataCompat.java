package com.norvavel.storagemod.platform;

import com.norvavel.storagemod.StorageMod;
import com.norvavel.storagemod.block.entity.BlockFilterAttachment;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * Converts block filter data between the NeoForge attachment layout
 * ({@value #ATTACHMENTS_ID}) and the Fabric Cardinal Components layout
 * ({@value #CCA_KEY}) in block-entity NBT.
 */
public final class FabricDataCompat {

	private FabricDataCompat() {}

	private static final String CCA_KEY = "cardinal_components";
	private static final String FILTER_ID = "toms_storage:block_filter";
	private static final String DATA = "data";
	private static final String ATTACHMENTS_ID = "neoforge:attachments";
	private static final String BLOCK_ENTITIES = "block_entities";

	/**
	 * Seeds the block filter of {@code be} from the Fabric CCA data stored under
	 * {@code tag} ({@code cardinal_components -> toms_storage:block_filter -> data}),
	 * if present.
	 */
	public static void readFabricBlockFilter(BlockEntity be, CompoundTag tag, HolderLookup.Provider provider) {
		// Each level of the CCA path may be absent; any gap means there is nothing to import.
		if(!tag.contains(CCA_KEY, Tag.TAG_COMPOUND))return;
		CompoundTag cca = tag.getCompound(CCA_KEY);
		if(!cca.contains(FILTER_ID, Tag.TAG_COMPOUND))return;
		CompoundTag comp = cca.getCompound(FILTER_ID);
		if(!comp.contains(DATA, Tag.TAG_COMPOUND))return;
		// A native NeoForge filter takes priority over the imported Fabric one.
		if(be.hasData(Platform.BLOCK_FILTER))return;
		// A malformed Fabric entry is logged and skipped, so one bad filter cannot abort loading
		// the block entity.
		try {
			BlockFilterAttachment a = new BlockFilterAttachment(be);
			a.deserializeNBT(provider, comp.getCompound(DATA));
			// The attachment is set only after it deserialized fully, so a half-read filter is
			// never attached.
			be.setData(Platform.BLOCK_FILTER, a);
		} catch (RuntimeException e) {
			StorageMod.LOGGER.warn("Could not read the Fabric block filter of {} at {}", be.getType(), be.getBlockPos(), e);
		}
	}

	/**
	 * Writes the block filter of {@code be} into {@code tag} in the Fabric CCA
	 * layout ({@code cardinal_components -> toms_storage:block_filter -> data}).
	 */
	public static void writeFabricBlockFilter(BlockEntity be, CompoundTag tag, HolderLookup.Provider provider) {
		if(!be.hasData(Platform.BLOCK_FILTER))return;
		CompoundTag data = be.getData(Platform.BLOCK_FILTER).serializeNBT(provider);
		CompoundTag comp = new CompoundTag();
		comp.put(DATA, data);
		// An existing CCA compound is reused so entries of other components stay intact.
		CompoundTag cca = tag.contains(CCA_KEY, Tag.TAG_COMPOUND) ? tag.getCompound(CCA_KEY) : new CompoundTag();
		cca.put(FILTER_ID, comp);
		tag.put(CCA_KEY, cca);
	}

	/**
	 * For every block entity in the saved chunk that has a block filter
	 * attachment, copies it into the Fabric CCA layout unless a CCA filter
	 * entry is already there.
	 */
	public static void onChunkSave(CompoundTag chunk) {
		if(!chunk.contains(BLOCK_ENTITIES, Tag.TAG_LIST))return;
		// With a different element type this yields an empty list, so the loop does nothing.
		ListTag list = chunk.getList(BLOCK_ENTITIES, Tag.TAG_COMPOUND);
		for (int i = 0; i < list.size(); i++) {
			CompoundTag be = list.getCompound(i);
			if(!be.contains(ATTACHMENTS_ID, Tag.TAG_COMPOUND))continue;
			CompoundTag att = be.getCompound(ATTACHMENTS_ID);
			if(!att.contains(FILTER_ID, Tag.TAG_COMPOUND))continue;
			// A new CCA compound is stored on the block entity only if a filter entry is written
			// into it.
			CompoundTag cca = be.contains(CCA_KEY, Tag.TAG_COMPOUND) ? be.getCompound(CCA_KEY) : new CompoundTag();
			// An entry already in the CCA layout is kept and not overwritten by the attachment.
			if(!cca.contains(FILTER_ID, Tag.TAG_COMPOUND)) {
				CompoundTag comp = new CompoundTag();
				// Copied so the two layouts never share one tag object.
				comp.put(DATA, att.getCompound(FILTER_ID).copy());
				cca.put(FILTER_ID, comp);
				be.put(CCA_KEY, cca);
			}
		}
	}

	/**
	 * Counterpart of {@link #onChunkSave(CompoundTag)}: for every block entity in
	 * the loaded chunk that has a Fabric CCA block filter, copies it into the
	 * NeoForge attachments unless a filter attachment is already there.
	 */
	public static void onChunkLoad(CompoundTag chunk) {
		if(!chunk.contains(BLOCK_ENTITIES, Tag.TAG_LIST))return;
		ListTag list = chunk.getList(BLOCK_ENTITIES, Tag.TAG_COMPOUND);
		for (int i = 0; i < list.size(); i++) {
			CompoundTag be = list.getCompound(i);
			if(!be.contains(CCA_KEY, Tag.TAG_COMPOUND))continue;
			CompoundTag cca = be.getCompound(CCA_KEY);
			if(!cca.contains(FILTER_ID, Tag.TAG_COMPOUND))continue;
			CompoundTag comp = cca.getCompound(FILTER_ID);
			if(!comp.contains(DATA, Tag.TAG_COMPOUND))continue;
			// A new attachments compound is stored only if the filter is added to it.
			CompoundTag att = be.contains(ATTACHMENTS_ID, Tag.TAG_COMPOUND) ? be.getCompound(ATTACHMENTS_ID) : new CompoundTag();
			if(!att.contains(FILTER_ID, Tag.TAG_COMPOUND)) {
				// Copied so the two layouts never share one tag object.
				att.put(FILTER_ID, comp.getCompound(DATA).copy());
				be.put(ATTACHMENTS_ID, att);
			}
		}
	}
}
