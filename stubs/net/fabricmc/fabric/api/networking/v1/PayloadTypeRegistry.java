// Stand-in.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public class PayloadTypeRegistry extends HashMap<Object, Object> {
  static PayloadTypeRegistry S = new PayloadTypeRegistry(), C = new PayloadTypeRegistry();
  static Map<Object, BiConsumer> receivers = new HashMap<>();
  static Minecraft mc = Minecraft.getInstance();
  public static PayloadTypeRegistry serverboundPlay() { return S; }
  public static PayloadTypeRegistry clientboundPlay() { return C; }
  public void register(Object t, Object codec) { put(t, codec); }
  public static <T> void registerGlobalReceiver(CustomPacketPayload.Type<T> t, BiConsumer<T, net.minecraft.server.level.ServerPlayer> r) { receivers.put(t, r); }
  public static boolean canSend(Object t) { return mc.player != null && receivers.containsKey(t); }
  public static boolean canSend(Object p, Object t) { return p == mc.player && canSend(t); }
  /**
   * Hands the payload to the registered receiver within this call, unlike Fabric, which sends it
   * over the connection.
   */
  public static void send(CustomPacketPayload p) { S.deliver(p); }
  public static void send(Object p, CustomPacketPayload m) { C.deliver(m); }
  void deliver(CustomPacketPayload p) {
    Objects.requireNonNull(get(p.type()));
    receivers.get(p.type()).accept(p, mc.player);
  }
}
