/*
 * Wraps a block's model and keeps its usual particle icon. Adds a particle sprite for a given snow
 * level, named by SnowyLeaves.snowySprite from the block and the base icon's name.
 */
package snownee.snow.client.model;

import net.minecraft.client.renderer.block.dispatch.BlockStateModel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.world.level.block.Block;

import snownee.snow.client.SnowyLeaves;

public record SnowyLeavesModel(BlockStateModel base, Block block) implements BlockStateModel {
	@Override
	public TextureAtlasSprite particleIcon() {
		return base.particleIcon();
	}

	public TextureAtlasSprite particleSprite(int level) {
		return new TextureAtlasSprite(SnowyLeaves.snowySprite(block, base.particleIcon().name(), false, level));
	}
}
