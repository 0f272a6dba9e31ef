// Stand-in.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public interface FabricLoader {
  static FabricLoader getInstance() { return new FabricLoader() {}; }
  /**
   * A fixed relative path, unlike Fabric, which uses the game directory.
   */
  default Path getConfigDir() { return Path.of("config"); }
}
