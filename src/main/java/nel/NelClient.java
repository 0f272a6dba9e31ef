/*
 * Client side of the lens. Each tick, while the key is held and the crosshair is on a living
 * entity, it sends a request with that entity's id. Replies update either the shown facts or the
 * kill table. The draw callback lists the facts as HUD lines only while the key is down, and reset
 * clears both static fields.
 */
package nel;

import java.util.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.world.entity.LivingEntity;

public final class NelClient {
  private record Broadcast(Map<UUID, Integer> reputation) {}

  static LensFacts facts;
  static Map<UUID, Integer> reputation = Map.of();
  private KeyMapping key;

  public static void reset() {
    facts = null;
    reputation = Map.of();
  }

  public void onInitializeClient() {
    key = Platform.key(new KeyMapping("key.nel.lens", 86, "key.categories.nel"));
    Platform.client(this::tick, this::draw, this::reply);
  }

  void tick(Minecraft mc) {
    if (key.isDown() && mc.crosshairPickEntity instanceof LivingEntity e && Platform.supported()) Platform.request(new LensPayload(e.getId()));
  }

  void reply(LensPayload.Reply r) {
    // A reply is read as a reputation broadcast first; if that gives no reputation map, the same
    // JSON is read as entity facts instead.
    Map<UUID, Integer> m = NelServer.JSON.fromJson(r.json(), Broadcast.class).reputation();
    if (m != null) reputation = m;
    else facts = NelServer.JSON.fromJson(r.json(), LensFacts.class);
  }

  void draw(GuiGraphicsExtractor g) {
    LensFacts f = facts;
    if (!key.isDown() || f == null) return;
    // The kill count shown is the broadcast count for this UUID, and falls back to the count
    // carried in the facts.
    var l = new ArrayList<>(List.of(f.disposition().name(), "Health " + f.health() + "/" + f.maxHealth() + (f.absorption() > 0 ? " +" + f.absorption() : ""), "Kills " + reputation.getOrDefault(f.id(), f.kills())));
    f.attributes().forEach((k, v) -> l.add(k + " " + v));
    l.addAll(f.effects());
    for (int i = 0; i < l.size(); i++) g.drawString(l.get(i), 4, 4 + 10 * i, -1);
  }
}
