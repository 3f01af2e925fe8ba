// Game stand-in: packs x and z in 26 bits, y in 12.
package net.minecraft.core;

public record BlockPos(int getX, int getY, int getZ) {
	public long asLong() {
		return (getX & 0x3FFFFFFL) << 38 | (getZ & 0x3FFFFFFL) << 12 | getY & 0xFFFL;
	}

	public static BlockPos of(long pos) {
		return new BlockPos((int) (pos >> 38), (int) (pos << 52 >> 52), (int) (pos << 26 >> 38));
	}
}
