// Game stand-in: records the sections marked for re-meshing.
package net.minecraft.client.renderer;

import java.util.Set;

import net.minecraft.core.SectionPos;

public record LevelRenderer(Set<SectionPos> dirtySections) {
	public void setSectionDirty(int x, int y, int z) {
		dirtySections.add(new SectionPos(x, y, z));
	}
}
