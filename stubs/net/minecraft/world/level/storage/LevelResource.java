// Stand-in.
package net.minecraft.world.level.storage;

public enum LevelResource { ROOT }
