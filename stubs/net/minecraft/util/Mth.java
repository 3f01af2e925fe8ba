// Game stand-in.
package net.minecraft.util;

public interface Mth {
	static int clamp(int value, int min, int max) {
		return Math.min(Math.max(value, min), max);
	}
}
