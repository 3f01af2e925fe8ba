// Fabric API stand-in.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;

public interface ClientTickEvents {
	/**
	 * Fabric API's listener here is EndTick, which receives the client.
	 */
	Event<Runnable> END_CLIENT_TICK = new Event<>();
}
