// Game stand-in.
package net.minecraft.tags;

import net.minecraft.resources.Identifier;

public interface BlockTags {
	/**
	 * An Identifier here, while the game's constant is a TagKey.
	 */
	Identifier LEAVES = Identifier.fromNamespaceAndPath("minecraft", "leaves");
}
