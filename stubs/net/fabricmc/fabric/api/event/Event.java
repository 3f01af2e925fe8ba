// Fabric API stand-in: the host calls each handler.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;

public final class Event<T> extends ArrayList<T> {
	public void register(T handler) {
		add(handler);
	}
}
