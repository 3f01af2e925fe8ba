// Game stand-in.
package net.minecraft.client.color.block;

import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public record BlockColors(Map<Block, BlockTintSource> sources) {
	public BlockTintSource getTintSource(BlockState state, int index) {
		return sources.get(state.getBlock());
	}
}
