// Stand-in.
package net.fabricmc.fabric.api.client.keymapping.v1;

import net.minecraft.client.KeyMapping;

public interface KeyMappingHelper {
  java.util.List<KeyMapping> keys = new java.util.ArrayList<>();
  static KeyMapping registerKeyMapping(KeyMapping k) { keys.add(k); return k; }
}
