// Game stand-in: block ids, and each tag's blocks as last loaded.
package net.minecraft.core.registries;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public record BuiltInRegistries(Map<Identifier, Set<Block>> tags) {
	public static final BuiltInRegistries BLOCK = new BuiltInRegistries(new HashMap<>());

	public Identifier getKey(Block block) {
		return block.id();
	}

	public Set<Block> getTag(Identifier tag) {
		return tags.getOrDefault(tag, Set.of());
	}

	/**
	 * Replaces the tag's contents here; in the game, tags come from data packs.
	 */
	public void loadTag(Identifier tag, Block... blocks) {
		tags.put(tag, Set.of(blocks));
	}
}
