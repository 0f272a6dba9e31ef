// Stand-in.
package net.minecraft.server;

import java.nio.file.Path;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;

public class MinecraftServer extends java.util.ArrayList<ServerPlayer> {
  Path dir;
  Minecraft mc = Minecraft.getInstance();
  public MinecraftServer(Path d) { dir = d; ServerLifecycleEvents.SERVER_STARTED.forEach(l -> l.accept(this)); }
  public ServerPlayer join() {
    var p = new ServerPlayer();
    p.level = this;
    add(p);
    if (mc.player == null) { mc.player = p; ClientPlayConnectionEvents.JOIN.forEach(l -> l.accept(null, null, mc)); }
    ServerPlayConnectionEvents.JOIN.forEach(l -> l.accept(null, null, this));
    return p;
  }
  public void stop() {
    for (var p : this) ServerPlayConnectionEvents.DISCONNECT.forEach(l -> l.accept(p, this));
    clear();
    mc.player = null;
    ClientPlayConnectionEvents.DISCONNECT.forEach(l -> l.accept(null, mc));
    ServerLifecycleEvents.SERVER_STOPPED.forEach(l -> l.accept(this));
  }
  /**
   * Ignores the resource argument and returns the world folder itself, unlike Minecraft, which
   * resolves the resource under that folder.
   */
  public Path getWorldPath(Object r) { return dir; }
  public ServerPlayer getEntity(int id) { return get(id); }
  public MinecraftServer getServer() { return this; }
  public MinecraftServer getPlayerList() { return this; }
  public MinecraftServer getPlayers() { return this; }
}
