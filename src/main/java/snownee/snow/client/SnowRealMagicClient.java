/*
 * At client start, registers SnowyLeaves handlers for chunk load, chunk unload and the end of each
 * client tick; nothing else is set up here.
 */
package snownee.snow.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientChunkEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public final class SnowRealMagicClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		ClientChunkEvents.CHUNK_LOAD.register(SnowyLeaves::onChunkLoad);
		ClientChunkEvents.CHUNK_UNLOAD.register(SnowyLeaves::onChunkUnload);
		ClientTickEvents.END_CLIENT_TICK.register(SnowyLeaves::tick);
	}
}
