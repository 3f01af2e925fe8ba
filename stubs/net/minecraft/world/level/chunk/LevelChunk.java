// Game stand-in.
package net.minecraft.world.level.chunk;

import net.fabricmc.fabric.api.attachment.v1.AttachmentTarget;
import net.minecraft.world.level.ChunkPos;

public class LevelChunk extends AttachmentTarget {
	private final ChunkPos pos;

	public LevelChunk(ChunkPos pos) {
		this.pos = pos;
	}

	public ChunkPos getPos() {
		return pos;
	}
}
