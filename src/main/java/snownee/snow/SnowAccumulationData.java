/*
 * Per-chunk snow levels keyed by packed block position.
 */
package snownee.snow;

import it.unimi.dsi.fastutil.longs.Long2ByteMap;

public record SnowAccumulationData(Long2ByteMap states) {
	public int get(long pos) {
		return states.get(pos);
	}
}
