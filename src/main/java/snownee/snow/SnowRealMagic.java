/*
 * Builds identifiers in the mod's "snow" namespace, so id("x") gives snow:x.
 */
package snownee.snow;

import net.minecraft.resources.Identifier;

public final class SnowRealMagic {
	public static final String MODID = "snow";

	private SnowRealMagic() {}

	public static Identifier id(String path) {
		return Identifier.fromNamespaceAndPath(MODID, path);
	}
}
