// Fabric API stand-in: setting a value calls the listeners.
package net.fabricmc.fabric.api.attachment.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.event.Event;

public abstract class AttachmentTarget {
	private final Map<AttachmentType<?>, Object> values = new HashMap<>(), events = new HashMap<>();

	public <A> A getAttached(AttachmentType<A> type) {
		return (A) values.get(type);
	}

	public <A> Event<BiConsumer<A, A>> onAttachedSet(AttachmentType<A> type) {
		return (Event<BiConsumer<A, A>>) events.computeIfAbsent(type, key -> new Event<>());
	}

	/**
	 * Returns nothing here, while Fabric API's setAttached returns the previous value.
	 */
	public <A> void setAttached(AttachmentType<A> type, A value) {
		A oldValue = (A) values.put(type, value);
		onAttachedSet(type).forEach(listener -> listener.accept(oldValue, value));
	}
}
