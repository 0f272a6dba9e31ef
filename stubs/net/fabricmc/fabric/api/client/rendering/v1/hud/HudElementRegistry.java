// Stand-in.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.function.BiConsumer;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.gui.GuiGraphicsExtractor;

public interface HudElementRegistry {
  Event<BiConsumer<GuiGraphicsExtractor, Object>> layers = new Event<>();
  /**
   * Ignores the id, unlike Fabric.
   */
  static void addLast(Object id, BiConsumer<GuiGraphicsExtractor, Object> l) { layers.add(l); }
}
