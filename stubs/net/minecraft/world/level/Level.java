// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.HashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * Keeps block entities in one position map, not in chunks as Minecraft does.
 */
public class Level extends HashMap<BlockPos, BlockEntity> implements LevelAccessor {
	public final boolean isClientSide;
	public Level(boolean isClientSide) { this.isClientSide = isClientSide; }
	public BlockEntity getBlockEntity(BlockPos pos) { return get(pos); }
}
