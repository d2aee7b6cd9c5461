/*
 * Removes the block-filter attachment at a position. It returns true only when a block entity
 * exists there and had a non-null filter to remove.
 */
package com.norvavel.storagemod.inventory;

import com.norvavel.storagemod.platform.Platform;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

public class PlatformInventoryAccess {
	public static boolean removeBlockFilterAt(Level level, BlockPos pos) {
		BlockEntity be = level.getBlockEntity(pos);
		return be != null && be.removeData(Platform.BLOCK_FILTER) != null;
	}
}
