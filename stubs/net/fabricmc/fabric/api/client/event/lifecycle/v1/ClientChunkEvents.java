// Fabric API stand-in.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.level.chunk.LevelChunk;

public interface ClientChunkEvents {
	/**
	 * Fabric API types these with its own Load and Unload listener interfaces.
	 */
	Event<BiConsumer<ClientLevel, LevelChunk>> CHUNK_LOAD = new Event<>(), CHUNK_UNLOAD = new Event<>();
}
