// Stand-in.
package net.minecraft.client;

public class KeyMapping {
  public boolean down;
  public KeyMapping(String name, int key, String category) {}
  /**
   * Returns the public down field, unlike Minecraft, which sets key state from keyboard input.
   */
  public boolean isDown() { return down; }
}
