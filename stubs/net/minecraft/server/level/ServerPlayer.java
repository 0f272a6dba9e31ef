// Stand-in.
package net.minecraft.server.level;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
  public ServerPlayer player = this;
  public ServerPlayer player() { return this; }
}
