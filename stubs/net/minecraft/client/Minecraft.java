// Game stand-in: tasks run at once; reloads are counted.
package net.minecraft.client;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.block.dispatch.BlockStateModel;
import net.minecraft.world.level.block.state.BlockState;

public final class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public final LevelRenderer levelRenderer = new LevelRenderer(new HashSet<>());
	private final BlockColors blockColors = new BlockColors(new HashMap<>());
	private final ModelManager modelManager = new ModelManager(new HashMap<>());
	public int reloads;

	private Minecraft() {}

	public static Minecraft getInstance() {
		return INSTANCE;
	}

	public BlockColors getBlockColors() {
		return blockColors;
	}

	public ModelManager getModelManager() {
		return modelManager;
	}

	/**
	 * Runs at once here, where the game may queue it.
	 */
	public void execute(Runnable task) {
		task.run();
	}

	/**
	 * Only counts calls here, while the game starts an asynchronous reload.
	 */
	public void reloadResourcePacks() {
		reloads++;
	}

	public record ModelManager(Map<BlockState, BlockStateModel> getBlockStateModelSet) {}
}
