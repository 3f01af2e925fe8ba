// Game stand-in.
package net.minecraft.client.multiplayer;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public record ClientLevel(ResourceKey<Level> dimension) implements Level {}
