/*
 * Sorts a living entity into one of three kinds: players first, then anything implementing Enemy,
 * otherwise passive.
 */
package nel;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;

public enum Disposition {
  PLAYER, HOSTILE, PASSIVE;

  public static Disposition kind(LivingEntity e) {
    return e instanceof Player ? PLAYER : e instanceof Enemy ? HOSTILE : PASSIVE;
  }
}
