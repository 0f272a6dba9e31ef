// Stand-in.
package net.minecraft.resources;

public record Identifier(String namespace, String path) {
  /**
   * Skips Minecraft's character validation.
   */
  public static Identifier fromNamespaceAndPath(String n, String p) { return new Identifier(n, p); }
}
