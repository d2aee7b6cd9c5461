// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.*;

public class PlayerInteractEvent extends Event {
	public static class LeftClickBlock extends PlayerInteractEvent implements ICancellableEvent {
		final Player player;
		final BlockPos pos;
		/**
		 * NeoForge's constructor also takes a face and action.
		 */
		public LeftClickBlock(Player player, BlockPos pos) { this.player = player; this.pos = pos; }
		public Player getEntity() { return player; }
		public BlockPos getPos() { return pos; }
	}
}
