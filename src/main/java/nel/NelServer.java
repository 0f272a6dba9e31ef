/*
 * Keeps a per-server tally of players killing other players and answers client lens requests with
 * a JSON snapshot of an inspected creature. start opens a ReputationStore for a server, death
 * records kills into it, kills reads from it, and stop discards it. A lens request is throttled
 * per player through timestamps in requests, checked by canInspect, turned into LensFacts by facts
 * and sent back as a Reply. broadcast pushes the kill counts of all online players to every player
 * that can receive replies.
 */
package nel;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.storage.LevelResource;

import org.slf4j.LoggerFactory;

public final class NelServer {
  public static final Gson JSON = new Gson();
  /**
   * Keyed by identity, so each server object gets its own store; a server whose store failed to
   * open has no entry, and kills then reports 0 for it.
   */
  private static final Map<MinecraftServer, ReputationStore> stores = new IdentityHashMap<>();
  /**
   * Last accepted lens request time per player, in System.nanoTime units.
   */
  private static final Map<UUID, Long> requests = new HashMap<>();

  public static int kills(MinecraftServer s, UUID id) {
    ReputationStore st = stores.get(s);
    return st == null ? 0 : st.count(id);
  }

  public static void start(MinecraftServer s) {
    try {
      stores.put(
        s,
        new ReputationStore(s.getWorldPath(LevelResource.ROOT).resolve("data/nel-reputation-v1.json"))
      );
    } catch (Exception e) {
      // No store is registered after a failure, so this server records no kills and reports zero
      // for everyone.
      LoggerFactory.getLogger("NEL").error("Reputation unavailable; original data preserved", e);
    }
  }

  public static void stop(MinecraftServer s) {
    stores.remove(s);
    // Clears the cooldown timestamps of every player.
    requests.clear();
  }

  public static void disconnect(ServerPlayer p) {
    requests.remove(p.getUUID());
  }

  public static void death(LivingEntity e, DamageSource src) {
    // A player dealing the damage directly wins; otherwise the victim's kill credit is used.
    Entity a = src.getEntity() instanceof ServerPlayer ? src.getEntity() : e.getKillCredit();
    // Only a player killing a different player counts; mob kills and self-kills are ignored.
    if (
      e instanceof ServerPlayer v && a instanceof ServerPlayer k && k != v
    ) {
      MinecraftServer s = k.level().getServer();
      ReputationStore st = stores.get(s);
      if (st != null)
        try {
          // If recording throws, the broadcast is skipped and clients keep their previous counts.
          st.record(k.getUUID(), v.getUUID());
          broadcast(s);
        } catch (Exception x) {
          LoggerFactory.getLogger("NEL").error("Cannot persist player kill", x);
        }
    }
  }

  public static void request(LensPayload p, ServerPlayer a) {
    long now = System.nanoTime();
    // A missing entry reads as 0L; with requests at t and t plus 100 ms, the second is dropped
    // because the gap is under 150 ms.
    long l = requests.getOrDefault(a.getUUID(), 0L);
    // at most one lens request per player every 150 ms
    if (now - l < 150_000_000L) return;
    // Stored before the entity and visibility checks, so a request for an invalid or hidden target
    // still starts the cooldown.
    requests.put(a.getUUID(), now);
    Entity e = a.level().getEntity(p.entityId());
    if (!(e instanceof LivingEntity le) || !canInspect(a, le)) return;
    // The kill count is looked up by the inspected entity's UUID, not the requester's.
    if (Platform.canSend(a)) Platform.reply(a, new LensPayload.Reply(JSON.toJson(facts(le, kills(a.level().getServer(), e.getUUID())))));
  }

  // 2304.0 is 48 blocks squared
  public static boolean canInspect(ServerPlayer a, LivingEntity e) {
    // Squared distance avoids a square root; a target 40 blocks away gives 1600 and passes.
    return e != a && e.isAlive() && e.level() == a.level() && a.distanceToSqr(e) <= 2304.0 && !e.isInvisibleTo(a) && a.hasLineOfSight(e);
  }

  public static LensFacts facts(LivingEntity e, int k) {
    TreeMap<String, Double> a = new TreeMap<>();
    // Attributes are walked in registry order but held in a TreeMap, so output is sorted by
    // identifier; collection stops once 128 entries are held.
    for (var entry : BuiltInRegistries.ATTRIBUTE.entrySet()) {
      var h = BuiltInRegistries.ATTRIBUTE.wrapAsHolder(entry.getValue());
      if (e.getAttributes().hasAttribute(h)) a.put(
        entry.getKey().identifier().toString(),
        e.getAttributeValue(h)
      );
      if (a.size() >= 128) break;
    }
    // At most 24 effects, each encoded as descriptionId|level|duration, where level is amplifier
    // plus one (amplifier 0 gives 1) and duration is in ticks.
    List<String> f = e
      .getActiveEffects()
      .stream()
      .limit(24)
      .map(
        i ->
          i.getEffect().value().getDescriptionId() +
          "|" +
          (i.getAmplifier() + 1) +
          "|" +
          i.getDuration()
      )
      .toList();
    return new LensFacts(
      e.getUUID(),
      e.getHealth(),
      e.getMaxHealth(),
      e.getAbsorptionAmount(),
      k,
      a,
      f,
      Disposition.kind(e)
    );
  }

  public static void broadcast(MinecraftServer s) {
    JsonObject rep = new JsonObject();
    // Lists every online player, including those with no kills, keyed by UUID string.
    for (ServerPlayer p : s.getPlayerList().getPlayers()) rep.addProperty(
      p.getUUID().toString(),
      kills(s, p.getUUID())
    );
    JsonObject o = new JsonObject();
    o.add("reputation", rep);
    // One Reply is built and sent to every player that can receive it; others are skipped.
    LensPayload.Reply r = new LensPayload.Reply(o.toString());
    for (ServerPlayer p : s.getPlayerList().getPlayers()) if (
      Platform.canSend(p)
    ) Platform.reply(p, r);
  }
}
