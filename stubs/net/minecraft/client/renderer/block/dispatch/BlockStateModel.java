// Game stand-in.
package net.minecraft.client.renderer.block.dispatch;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public interface BlockStateModel {
	TextureAtlasSprite particleIcon();
}
