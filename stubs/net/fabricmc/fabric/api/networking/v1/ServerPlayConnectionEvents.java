// Stand-in.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.MinecraftServer;

public interface ServerPlayConnectionEvents {
  Event<Event.Join<MinecraftServer>> JOIN = new Event<>();
  Event<java.util.function.BiConsumer<net.minecraft.server.level.ServerPlayer, MinecraftServer>> DISCONNECT = new Event<>();
}
