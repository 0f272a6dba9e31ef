// Stand-in.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.event.Event;

public interface ClientPlayConnectionEvents {
  Event<Event.Join<Object>> JOIN = new Event<>();
  Event<java.util.function.BiConsumer<Object, Object>> DISCONNECT = new Event<>();
}
