// Stand-in.
package net.minecraft.client.gui;

public class GuiGraphicsExtractor extends java.util.ArrayList<String> {
  public void drawString(String s, int x, int y, int color) { add(s); }
}
