// Stand-in.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.server.MinecraftServer;

public class Entity {
  public MinecraftServer level;
  public int getId() { return level.indexOf(this); }
  public UUID getUUID() { return new UUID(0, getId()); }
  public MinecraftServer level() { return level; }
  /**
   * Always zero here, unlike Minecraft's real squared distance.
   */
  public double distanceToSqr(Entity e) { return 0; }
}
