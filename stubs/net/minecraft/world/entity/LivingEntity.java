// Stand-in.
package net.minecraft.world.entity;

import java.util.*;

public class LivingEntity extends Entity {
  public record Effect(String getDescriptionId, int getAmplifier, int getDuration) {
    public Effect getEffect() { return this; }
    public Effect value() { return this; }
  }
  public float health = 20, absorption;
  public boolean invisible;
  public Map<Object, Double> attributes = new HashMap<>(Map.of("max_health", 20.0));
  public List<Effect> effects = new ArrayList<>();
  public boolean isAlive() { return health > 0; }
  public float getHealth() { return health; }
  public float getMaxHealth() { return attributes.get("max_health").floatValue(); }
  public float getAbsorptionAmount() { return absorption; }
  public boolean isInvisibleTo(Entity e) { return invisible; }
  /**
   * Always true here, unlike Minecraft, which traces the blocks between the two entities.
   */
  public boolean hasLineOfSight(Entity e) { return true; }
  /**
   * Always null here; Minecraft returns the credited attacker when there is one.
   */
  public Entity getKillCredit() { return null; }
  public LivingEntity getAttributes() { return this; }
  public boolean hasAttribute(Object h) { return attributes.containsKey(h); }
  public double getAttributeValue(Object h) { return attributes.get(h); }
  public List<Effect> getActiveEffects() { return effects; }
  public void die(Entity by) { health = 0; net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents.AFTER_DEATH.forEach(l -> l.accept(this, new net.minecraft.world.damagesource.DamageSource(by))); }
}
