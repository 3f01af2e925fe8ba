// Game stand-in.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.Identifier;

/**
 * Holds only a name here, while the game's sprite also holds atlas bounds.
 */
public record TextureAtlasSprite(Identifier name) {}
