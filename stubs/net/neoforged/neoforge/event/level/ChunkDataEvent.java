// Stand-in for NeoForge.
package net.neoforged.neoforge.event.level;

import net.minecraft.nbt.CompoundTag;
import net.neoforged.bus.api.Event;

public class ChunkDataEvent extends Event {
	final CompoundTag data;
	/**
	 * NeoForge's chunk data events also carry the chunk.
	 */
	ChunkDataEvent(CompoundTag data) { this.data = data; }
	public CompoundTag getData() { return data; }
	public static class Save extends ChunkDataEvent {
		public Save(CompoundTag data) { super(data); }
	}
	public static class Load extends ChunkDataEvent {
		public Load(CompoundTag data) { super(data); }
	}
}
