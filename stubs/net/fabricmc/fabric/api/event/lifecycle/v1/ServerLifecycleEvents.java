// Stand-in.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;

public interface ServerLifecycleEvents {
  Event<java.util.function.Consumer<net.minecraft.server.MinecraftServer>> SERVER_STARTED = new Event<>(), SERVER_STOPPED = new Event<>();
}
