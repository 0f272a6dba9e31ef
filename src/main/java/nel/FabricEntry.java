/*
 * Registers the lens request and reply payload types, then wires server start and stop, player
 * join and leave, entity deaths and incoming lens requests to NelServer's static handlers.
 */
package nel;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

public class FabricEntry implements ModInitializer {
  public void onInitialize() {
    // Requests travel client to server and replies server to client; both types are registered
    // before the receiver below that depends on them.
    PayloadTypeRegistry.serverboundPlay().register(LensPayload.TYPE, LensPayload.CODEC);
    PayloadTypeRegistry.clientboundPlay().register(LensPayload.Reply.TYPE, LensPayload.Reply.CODEC);
    ServerLifecycleEvents.SERVER_STARTED.register(NelServer::start);
    ServerLifecycleEvents.SERVER_STOPPED.register(NelServer::stop);
    // Each join resends every online player's kill count to all players, so the newcomer receives
    // the full table.
    ServerPlayConnectionEvents.JOIN.register((h, sender, s) -> NelServer.broadcast(s));
    // Drops the leaving player's lens request cooldown entry.
    ServerPlayConnectionEvents.DISCONNECT.register((h, s) -> NelServer.disconnect(h.player));
    ServerLivingEntityEvents.AFTER_DEATH.register(NelServer::death);
    ServerPlayNetworking.registerGlobalReceiver(
      LensPayload.TYPE,
      (p, c) -> NelServer.request(p, c.player())
    );
  }
}
