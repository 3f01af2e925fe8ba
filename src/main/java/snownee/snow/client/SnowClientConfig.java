/*
 * Mutable client settings for snowy leaves; the per-state intensities start empty.
 */
package snownee.snow.client;

import java.util.List;

public final class SnowClientConfig {
	public static List<Number> snowyLeavesStateIntensities = List.of();
	public static int snowyLeavesIntensity;

	private SnowClientConfig() {}
}
