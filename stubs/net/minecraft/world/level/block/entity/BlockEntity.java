// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;

import java.util.HashMap;

import net.minecraft.core.BlockPos;
import net.neoforged.neoforge.attachment.AttachmentType;

@SuppressWarnings("unchecked")
public class BlockEntity extends HashMap<AttachmentType<?>, Object> {
	final BlockPos pos;
	public BlockEntity(BlockPos pos) { this.pos = pos; }
	public String getType() { return getClass().getSimpleName(); }
	public BlockPos getBlockPos() { return pos; }
	public boolean hasData(AttachmentType<?> type) { return containsKey(type); }
	/**
	 * Gives null when the data is absent, whereas NeoForge creates and attaches a default.
	 */
	public <T> T getData(AttachmentType<T> type) { return (T) get(type); }
	public <T> void setData(AttachmentType<T> type, T data) { put(type, data); }
	public <T> T removeData(AttachmentType<T> type) { return (T) remove(type); }
}
