// Stand-in for NeoForge.
package net.neoforged.neoforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.*;

public class BlockEvent extends Event {
	public static class BreakEvent extends BlockEvent implements ICancellableEvent {
		final LevelAccessor level;
		final BlockPos pos;
		/**
		 * NeoForge's BreakEvent also takes a block state and a player.
		 */
		public BreakEvent(LevelAccessor level, BlockPos pos) { this.level = level; this.pos = pos; }
		public LevelAccessor getLevel() { return level; }
		public BlockPos getPos() { return pos; }
	}
}
