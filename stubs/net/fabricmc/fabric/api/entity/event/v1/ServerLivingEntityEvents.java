// Stand-in.
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;

public interface ServerLivingEntityEvents {
  Event<java.util.function.BiConsumer<net.minecraft.world.entity.LivingEntity, net.minecraft.world.damagesource.DamageSource>> AFTER_DEATH = new Event<>();
}
