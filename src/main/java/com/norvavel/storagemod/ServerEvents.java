/*
 * Routes server-side NeoForge events to the storage code. Block breaks drop the block filter at
 * the broken position. Left clicks with an ILeftClickListener item are passed to that item and may
 * be cancelled. Server start and stop, tag reloads and post-tick events refresh or advance state
 * held elsewhere. Chunk save and load pass the raw chunk NBT to FabricDataCompat, which copies
 * block filter entries between the NeoForge attachment layout and the Fabric component layout.
 */
package com.norvavel.storagemod;

import com.norvavel.storagemod.inventory.PlatformInventoryAccess;
import com.norvavel.storagemod.inventory.filter.TagFilter;
import com.norvavel.storagemod.item.ILeftClickListener;
import com.norvavel.storagemod.platform.FabricDataCompat;
import com.norvavel.storagemod.util.BuildersReach;
import com.norvavel.storagemod.util.WorldStates;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.TagsUpdatedEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.event.level.ChunkDataEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.event.server.ServerStoppingEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

@EventBusSubscriber(modid = "toms_storage")
public class ServerEvents {

	/**
	 * LOWEST priority runs this after other listeners, so a break that any of them cancels keeps
	 * its filter.
	 */
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		if(event.isCanceled())return;
		// Only server-side Level instances are handled; client levels and other level accessors
		// are skipped.
		if(!(event.getLevel() instanceof Level l) || l.isClientSide) return;
		PlatformInventoryAccess.removeBlockFilterAt(l, event.getPos());
	}

	@SubscribeEvent(priority = EventPriority.LOW)
	public static void onLeftClick(PlayerInteractEvent.LeftClickBlock event) {
		ItemStack is = event.getEntity().getItemInHand(InteractionHand.MAIN_HAND);
		// On the client, the condition short-circuits, so the item's onLeftClick runs only on the
		// server.
		if(is.getItem() instanceof ILeftClickListener l) {
			// The client always cancels it, so as not to start breaking the block; the server only when
			// the held item reports it consumed it.
			if(event.getEntity().level().isClientSide || l.onLeftClick(is, event.getPos(), event.getEntity()))
				event.setCanceled(true);
		}
	}

	@SubscribeEvent
	public static void onServerStarting(ServerStartingEvent event) {
		Config.get().invalidateBlockedBlocks();
	}

	@SubscribeEvent
	public static void onServerStopping(ServerStoppingEvent event) {
		// Cleared on each stop so a later server in the same process starts without the previous
		// worlds' states.
		WorldStates.clearWorldStates();
	}

	@SubscribeEvent
	public static void onTagsUpdated(TagsUpdatedEvent event) {
		TagFilter.onTagsReloaded();
	}

	@SubscribeEvent
	public static void onServerTick(ServerTickEvent.Post event) {
		// The Post phase makes restocking run once per tick, after that tick's work.
		BuildersReach.tickRestock(event.getServer());
	}

	@SubscribeEvent
	public static void onChunkSave(ChunkDataEvent.Save event) {
		// Adds a Fabric-layout copy only where none is present yet, leaving the NeoForge
		// attachment entry unchanged.
		FabricDataCompat.onChunkSave(event.getData());
	}

	@SubscribeEvent
	public static void onChunkLoad(ChunkDataEvent.Load event) {
		// The reverse direction: a Fabric-layout filter fills the attachment only when no
		// attachment filter exists.
		FabricDataCompat.onChunkLoad(event.getData());
	}
}
