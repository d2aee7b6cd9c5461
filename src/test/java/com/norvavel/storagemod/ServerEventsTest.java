/*
 * Checks the storage behaviour by posting events on the event bus. Breaking a block, or
 * left-clicking it with the filter remover, should drop its filter. Tag reloads and server stop
 * should clear cached filter answers, and server start should rebuild the blocked-block set. A
 * Fabric-format filter should survive a chunk load and save. The TagFilter cache and the Config
 * instance are static, so their state carries across tests in one run.
 */
package com.norvavel.storagemod;

import static net.neoforged.neoforge.common.NeoForge.EVENT_BUS;
import static org.junit.Assert.*;

import java.util.List;
import java.util.Set;

import org.junit.Test;

import com.norvavel.storagemod.block.entity.BlockFilterAttachment;
import com.norvavel.storagemod.inventory.filter.TagFilter;
import com.norvavel.storagemod.item.FilterRemoverItem;
import com.norvavel.storagemod.platform.*;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.event.TagsUpdatedEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent.LeftClickBlock;
import net.neoforged.neoforge.event.level.*;
import net.neoforged.neoforge.event.server.*;

public class ServerEventsTest {
	static final TagKey<Item> LOGS = new TagKey<>("minecraft:logs");
	static final BlockPos POS = new BlockPos(1, 2, 3);

	/**
	 * Each call returns a new block entity at POS with a logs filter, so a test can put a filtered
	 * block back after one was stripped.
	 */
	static BlockEntity chest() {
		BlockEntity be = new BlockEntity(POS);
		BlockFilterAttachment a = new BlockFilterAttachment(be);
		a.filter = new TagFilter(LOGS);
		be.setData(Platform.BLOCK_FILTER, a);
		return be;
	}

	@Test
	public void breakAndFilterRemoverTakeFiltersOff() {
		Level level = new Level(false);
		level.put(POS, chest());
		EVENT_BUS.post(new BlockEvent.BreakEvent(level, POS));
		assertFalse(level.get(POS).hasData(Platform.BLOCK_FILTER));
		level.put(POS, chest());
		Player player = new Player(level, new ItemStack(new FilterRemoverItem()));
		// With the remover in hand, clicking the filtered block is expected to cancel the click
		// and remove the filter.
		assertTrue(EVENT_BUS.post(new LeftClickBlock(player, POS)).isCanceled());
		assertFalse(level.get(POS).hasData(Platform.BLOCK_FILTER));
		// There is no block entity at the origin, so nothing is removed and the click is not
		// cancelled.
		assertFalse(EVENT_BUS.post(new LeftClickBlock(player, new BlockPos(0, 0, 0))).isCanceled());
		// This client-side level holds no block entity, yet the click is still expected to be
		// cancelled.
		assertTrue(EVENT_BUS.post(new LeftClickBlock(new Player(new Level(true), player.mainHand()), POS)).isCanceled());
	}

	@Test
	public void filtersFollowTagsAfterReloadAndServerStop() {
		Item log = new Item();
		ItemStack stack = new ItemStack(log);
		TagFilter filter = new TagFilter(LOGS);
		// The tag must be added before the first test, because that first answer is what gets
		// cached.
		log.tags.add(LOGS);
		assertTrue(filter.test(stack));
		log.tags.clear();
		EVENT_BUS.post(new TagsUpdatedEvent());
		assertFalse(filter.test(stack));
		// The cache still holds false here, so the next check passes only if stopping the server
		// clears it.
		log.tags.add(LOGS);
		EVENT_BUS.post(new ServerStoppingEvent());
		assertTrue(filter.test(stack));
	}

	@Test
	public void serverStartReadsBlockedBlocksAnew() {
		Config config = Config.get();
		// This builds the cached set from the old list, so the assertion passes only if server
		// start discards it.
		config.getBlockedBlocks();
		config.blockedBlocks = List.of("minecraft:barrel");
		EVENT_BUS.post(new ServerStartingEvent());
		assertEquals(Set.of("minecraft:barrel"), config.getBlockedBlocks());
	}

	@Test
	public void fabricFilterSurvivesChunkLoadAndSave() {
		CompoundTag be = new CompoundTag(), chunk = new CompoundTag();
		FabricDataCompat.writeFabricBlockFilter(chest(), be, null);
		ListTag list = new ListTag();
		list.add(be);
		chunk.put("block_entities", list);
		EVENT_BUS.post(new ChunkDataEvent.Load(chunk));
		// With the Fabric entry removed, the later read succeeds only if saving the chunk writes
		// that entry back.
		be.remove("cardinal_components");
		EVENT_BUS.post(new ChunkDataEvent.Save(chunk));
		BlockEntity other = new BlockEntity(POS);
		FabricDataCompat.readFabricBlockFilter(other, be, null);
		assertEquals(LOGS, other.getData(Platform.BLOCK_FILTER).filter.tag);
		((CompoundTag) be.getCompound("cardinal_components").values().iterator().next()).getCompound("data").clear();
		// The component's data was just emptied, so the read is expected to attach nothing and not
		// fail.
		BlockEntity malformed = new BlockEntity(POS);
		FabricDataCompat.readFabricBlockFilter(malformed, be, null);
		assertFalse(malformed.hasData(Platform.BLOCK_FILTER));
	}
}
