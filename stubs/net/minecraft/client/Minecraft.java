// Stand-in.
package net.minecraft.client;

import net.minecraft.client.gui.GuiGraphicsExtractor;

public class Minecraft {
  static Minecraft instance = new Minecraft();
  public Object player, crosshairPickEntity;
  public static Minecraft getInstance() { return instance; }
  public GuiGraphicsExtractor frame() {
    net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents.END_CLIENT_TICK.forEach(l -> l.accept(this));
    var g = new GuiGraphicsExtractor();
    net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry.layers.forEach(l -> l.accept(g, null));
    return g;
  }
}
