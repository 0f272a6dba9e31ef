/*
 * Static helpers over the Fabric loader, key mapping, client event, HUD and networking APIs.
 * client registers the supplied tick, HUD draw and reply callbacks, and resets NelClient on every
 * connect and disconnect. supported and request cover the client side of lens requests; canSend
 * and reply cover the server side, checked and sent per player.
 */
package nel;

import java.nio.file.Path;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;

public final class Platform {
  public static Path configDir() {
    return FabricLoader.getInstance().getConfigDir();
  }

  public static KeyMapping key(KeyMapping k) {
    return KeyMappingHelper.registerKeyMapping(k);
  }

  public static void client(
    Consumer<Minecraft> tick,
    Consumer<GuiGraphicsExtractor> draw,
    Consumer<LensPayload.Reply> reply
  ) {
    // Runs the tick callback at the end of each client tick.
    ClientTickEvents.END_CLIENT_TICK.register(t -> tick.accept(t));
    // The lens layer is added last among HUD elements, so it draws after earlier ones; the delta
    // argument is dropped.
    HudElementRegistry.addLast(
      Identifier.fromNamespaceAndPath("nel", "lens"),
      (g, d) -> draw.accept(g)
    );
    // Resetting on both join and disconnect prevents state from one server carrying over to the
    // next.
    ClientPlayConnectionEvents.JOIN.register((h, p, c) -> NelClient.reset());
    ClientPlayConnectionEvents.DISCONNECT.register((h, c) -> NelClient.reset());
    ClientPlayNetworking.registerGlobalReceiver(
      LensPayload.Reply.TYPE,
      (p, c) -> reply.accept(p)
    );
  }

  public static boolean supported() {
    // True only when the connected server has registered a receiver for lens requests.
    return ClientPlayNetworking.canSend(LensPayload.TYPE);
  }

  public static void request(LensPayload p) {
    ClientPlayNetworking.send(p);
  }

  public static boolean canSend(ServerPlayer p) {
    return ServerPlayNetworking.canSend(p, LensPayload.Reply.TYPE);
  }

  public static void reply(ServerPlayer p, LensPayload.Reply r) {
    ServerPlayNetworking.send(p, r);
  }
}
