// Stand-in.
package net.minecraft.core.registries;

public class BuiltInRegistries extends java.util.LinkedHashMap<BuiltInRegistries.Key, Object> {
  public record Key(Object identifier) {}
  public static BuiltInRegistries ATTRIBUTE = new BuiltInRegistries();
  static { ATTRIBUTE.put(new Key("minecraft:max_health"), "max_health"); }
  /**
   * Returns the value itself, not a Holder.
   */
  public Object wrapAsHolder(Object v) { return v; }
}
