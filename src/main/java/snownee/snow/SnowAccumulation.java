/*
 * Decides which blocks can hold accumulated snow, namely the blocks in the leaves tag, looked up
 * again on every call. Also names the chunk attachment key for per-chunk snow data.
 */
package snownee.snow;

import java.util.Set;

import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public final class SnowAccumulation {
	public static final AttachmentType<SnowAccumulationData> CHUNK_DATA = new AttachmentType<>();

	private SnowAccumulation() {}

	public static Set<Block> supportedBlocks() {
		return BuiltInRegistries.BLOCK.getTag(BlockTags.LEAVES);
	}

	public static boolean isSupported(BlockState state) {
		return supportedBlocks().contains(state.getBlock());
	}

	/**
	 * Scales a level out of 8 to a percent with integer division, so 6 gives 75 and 3 gives 37.
	 */
	public static int defaultIntensityForLevel(int level) {
		return level * 100 / 8;
	}
}
