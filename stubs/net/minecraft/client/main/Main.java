// Game stand-in: the host's part, printing what the mod gives.
package net.minecraft.client.main;

import it.unimi.dsi.fastutil.longs.Long2ByteOpenHashMap;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientChunkEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.chunk.LevelChunk;

import snownee.snow.SnowAccumulation;
import snownee.snow.SnowAccumulationData;
import snownee.snow.client.SnowRealMagicClient;
import snownee.snow.client.SnowyLeaves;

public final class Main {
	public static final Block OAK = new Block(Identifier.fromNamespaceAndPath("minecraft", "oak_leaves"));
	public static final BlockPos POS = new BlockPos(1, 64, 2);
	public static final LevelChunk CHUNK = new LevelChunk(new ChunkPos(0, 0));

	private Main() {}

	// as the server's sync would
	public static void sync(int snow) {
		CHUNK.setAttached(SnowAccumulation.CHUNK_DATA, new SnowAccumulationData(new Long2ByteOpenHashMap(new long[] {POS.asLong()}, new byte[] {(byte) snow})));
	}

	/**
	 * Unlike the game's entry point, runs one scripted session: registers the mod's client hooks,
	 * ticks, loads the leaves tag, waits and ticks again, loads CHUNK, syncs snow level 6 and
	 * prints the results.
	 */
	public static void main(String[] args) throws InterruptedException {
		Minecraft.getInstance().getBlockColors().sources().put(OAK, state -> -12012264);
		new SnowRealMagicClient().onInitializeClient();
		Runnable tick = () -> ClientTickEvents.END_CLIENT_TICK.forEach(Runnable::run);
		tick.run();
		BuiltInRegistries.BLOCK.loadTag(BlockTags.LEAVES, OAK);
		tick.run();
		Thread.sleep(400);
		tick.run();
		ClientChunkEvents.CHUNK_LOAD.forEach(handler -> handler.accept(new ClientLevel(new ResourceKey<>(Identifier.fromNamespaceAndPath("minecraft", "overworld"))), CHUNK));
		sync(6);
		System.out.println(SnowyLeaves.leaf(OAK) + ", snow level " + SnowyLeaves.snowLevel(pos -> OAK.defaultBlockState(), POS, OAK.defaultBlockState()) + ", particle " + SnowyLeaves.particleSprite(POS, OAK.defaultBlockState()) + ", re-meshed " + Minecraft.getInstance().levelRenderer.dirtySections());
	}
}
