/*
 * Client-side cache and hooks that give leaf blocks a snow level for rendering. Chunk load and
 * unload events copy each chunk's attached SnowAccumulationData into a map keyed by packed chunk
 * position, and snowLevel and particleSprite read that map to choose a snow level per block. When
 * a chunk's attached data changes, the render sections of positions whose value differs are marked
 * dirty through the client executor. tick watches the supported block set and delays resource pack
 * reloads, and requests are ignored until the first tick has run.
 */
package snownee.snow.client;

import it.unimi.dsi.fastutil.longs.Long2ByteMap;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.color.block.BlockTintSource;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.block.BlockAndTintGetter;
import net.minecraft.client.renderer.block.dispatch.BlockStateModel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.BlockPos;
import net.minecraft.core.SectionPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.Mth;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;

import org.jspecify.annotations.Nullable;

import snownee.snow.SnowAccumulation;
import snownee.snow.SnowAccumulationData;
import snownee.snow.SnowRealMagic;
import snownee.snow.client.model.SnowyLeavesModel;

public final class SnowyLeaves {
	/**
	 * Holds chunks of one dimension only, cachedDimension; onChunkLoad clears it when the
	 * dimension changes.
	 */
	private static final ConcurrentMap<Long, SnowAccumulationData> CHUNK_DATA = new ConcurrentHashMap<>();
	private static @Nullable ResourceKey<Level> cachedDimension;
	/**
	 * Compared by identity in tick, so a new set instance counts as a change even with equal
	 * contents.
	 */
	private static @Nullable Set<Block> lastSupportedBlocks;
	private static boolean clientReady;
	private static boolean reloadPending;
	/**
	 * Time of the latest request; each new request restarts the 400 ms wait in tick.
	 */
	private static long reloadRequestedAt;

	private SnowyLeaves() {}

	/**
	 * Returns null for unsupported blocks; otherwise reads tint index 0 of the default state, and
	 * a block with no tint source gets white and no biome tint.
	 */
	public static @Nullable Leaf leaf(Block block) {
		if (!SnowAccumulation.supportedBlocks().contains(block)) {
			return null;
		}
		BlockState state = block.defaultBlockState();
		BlockTintSource source = Minecraft.getInstance().getBlockColors().getTintSource(state, 0);
		if (source == null) {
			return new Leaf(block, false, 0xffffff);
		}
		int tint = source.color(state);
		// the default foliage color marks leaves that are tinted by the biome
		if (tint == -12012264) {
			return new Leaf(block, true, 0xffffff);
		}
		return new Leaf(block, false, tint);
	}

	/**
	 * Example: block minecraft:oak_leaves, base minecraft:block/oak_leaves, top face, level 3
	 * gives block/snowy_leaves/minecraft/oak_leaves/top/minecraft/block/oak_leaves_3 in the mod
	 * namespace.
	 */
	public static Identifier snowySprite(Block block, Identifier baseTexture, boolean side, int level) {
		Identifier blockId = BuiltInRegistries.BLOCK.getKey(block);
		return SnowRealMagic.id("block/snowy_leaves/" + blockId.getNamespace() + "/" + blockId.getPath() + "/" + (side ? "side" : "top") + "/" + baseTexture.getNamespace() + "/" + baseTexture.getPath() + "_" + level);
	}

	/**
	 * Level 12 clamps to 8; a configured 37.6 rounds to 38, then the global snowyLeavesIntensity
	 * acts as a floor, so a global 50 yields 50.
	 */
	public static int intensityForLevel(int level) {
		int state = Mth.clamp(level, 0, 8);
		List<Number> configured = SnowClientConfig.snowyLeavesStateIntensities;
		// A short list or a null entry falls back to the default intensity for that level.
		Number configuredValue = state < configured.size() ? configured.get(state) : null;
		int intensity = configuredValue == null ? SnowAccumulation.defaultIntensityForLevel(state) : Math.round(configuredValue.floatValue());
		return Math.max(SnowClientConfig.snowyLeavesIntensity, Mth.clamp(intensity, 0, 100));
	}

	public static int snowLevel(BlockAndTintGetter level, BlockPos pos, BlockState state) {
		// Only the block actually present at pos gets a level; any mismatch yields 0.
		if (level.getBlockState(pos).getBlock() != state.getBlock()) {
			return 0;
		}
		return snowLevelAt(pos, state);
	}

	private static int snowLevelAt(BlockPos pos, BlockState state) {
		if (!SnowAccumulation.isSupported(state)) {
			return 0;
		}
		// Shifting by 4 turns block into chunk coordinates, so x = -1 lands in chunk -1; an
		// unknown chunk yields 0.
		SnowAccumulationData data = CHUNK_DATA.get(ChunkPos.pack(pos.getX() >> 4, pos.getZ() >> 4));
		return data == null ? 0 : data.get(pos.asLong());
	}

	/**
	 * Returns null when the state is unsupported, its model is not a SnowyLeavesModel, or the
	 * level's intensity is 0 or less.
	 */
	public static @Nullable TextureAtlasSprite particleSprite(BlockPos pos, BlockState state) {
		if (!SnowAccumulation.isSupported(state)) {
			return null;
		}
		BlockStateModel model = Minecraft.getInstance().getModelManager().getBlockStateModelSet().get(state);
		if (model instanceof SnowyLeavesModel snowyModel) {
			int snowLevel = snowLevelAt(pos, state);
			if (intensityForLevel(snowLevel) <= 0) {
				return null;
			}
			return snowyModel.particleSprite(snowLevel);
		}
		return null;
	}

	public static void onChunkLoad(ClientLevel level, LevelChunk chunk) {
		ResourceKey<Level> dimension = level.dimension();
		if (!dimension.equals(cachedDimension)) {
			cachedDimension = dimension;
			CHUNK_DATA.clear();
		}
		long chunkKey = chunk.getPos().pack();
		SnowAccumulationData data = chunk.getAttached(SnowAccumulation.CHUNK_DATA);
		// A chunk without attached data drops any entry left from earlier.
		if (data == null) {
			CHUNK_DATA.remove(chunkKey);
		} else {
			CHUNK_DATA.put(chunkKey, data);
		}
		// Keeps the map in step with later changes and queues section rebuilds on the client
		// executor instead of inside the callback.
		chunk.onAttachedSet(SnowAccumulation.CHUNK_DATA).register((oldData, newData) -> {
			if (newData == null) {
				CHUNK_DATA.remove(chunkKey);
			} else {
				CHUNK_DATA.put(chunkKey, newData);
			}
			Minecraft.getInstance().execute(() -> markDirty(oldData, newData));
		});
	}

	public static void onChunkUnload(ClientLevel level, LevelChunk chunk) {
		// An unload from another dimension leaves the map alone, since it holds only the cached
		// dimension.
		if (level.dimension().equals(cachedDimension)) {
			CHUNK_DATA.remove(chunk.getPos().pack());
		}
	}

	public static void clear() {
		cachedDimension = null;
		CHUNK_DATA.clear();
	}

	/**
	 * Walks both maps and dirties each position whose stored value differs; positions with equal
	 * values in both are skipped.
	 */
	private static void markDirty(@Nullable SnowAccumulationData oldData, @Nullable SnowAccumulationData newData) {
		if (oldData != null) {
			for (Long2ByteMap.Entry entry : oldData.states().long2ByteEntrySet()) {
				long pos = entry.getLongKey();
				if (newData != null && newData.get(pos) == oldData.get(pos)) {
					continue;
				}
				markDirty(pos);
			}
		}
		if (newData != null) {
			for (Long2ByteMap.Entry entry : newData.states().long2ByteEntrySet()) {
				long pos = entry.getLongKey();
				if (oldData != null && oldData.get(pos) == newData.get(pos)) {
					continue;
				}
				markDirty(pos);
			}
		}
	}

	private static void markDirty(long pos) {
		BlockPos blockPos = BlockPos.of(pos);
		// Block coordinates become section coordinates, so the whole section containing the
		// position is rebuilt.
		Minecraft.getInstance().levelRenderer.setSectionDirty(SectionPos.blockToSectionCoord(blockPos.getX()), SectionPos.blockToSectionCoord(blockPos.getY()), SectionPos.blockToSectionCoord(blockPos.getZ()));
	}

	public static void scheduleReload() {
		if (!clientReady) {
			return;
		}
		reloadPending = true;
		reloadRequestedAt = System.currentTimeMillis();
	}

	public static void tick() {
		clientReady = true;
		// A changed set means the leaf models must be rebuilt, hence the reload request.
		Set<Block> supportedBlocks = SnowAccumulation.supportedBlocks();
		if (lastSupportedBlocks == null) {
			lastSupportedBlocks = supportedBlocks;
		} else if (lastSupportedBlocks != supportedBlocks) {
			lastSupportedBlocks = supportedBlocks;
			scheduleReload();
		}
		// wait a short while after the last request before reloading
		if (reloadPending && System.currentTimeMillis() - reloadRequestedAt >= 400L) {
			reloadPending = false;
			Minecraft.getInstance().reloadResourcePacks();
		}
	}

	/**
	 * tint is white when the block has no tint source or is biome-tinted.
	 */
	public record Leaf(Block block, boolean biomeTint, int tint) {
	}
}
