// Stand-in.
package nel;

import java.nio.file.*;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;

public class Example {
  public static void main(String[] a) throws Exception {
    new FabricEntry().onInitialize();
    new FabricClient().onInitializeClient();
    var server = start(a.length > 0 ? Path.of(a[0]) : Files.createTempDirectory("world"));
    Minecraft.getInstance().frame().forEach(System.out::println);
    server.stop();
  }

  static MinecraftServer start(Path world) {
    var server = new MinecraftServer(world);
    var me = server.join();
    var other = server.join();
    other.absorption = 4;
    other.effects.add(new net.minecraft.world.entity.LivingEntity.Effect("effect.minecraft.speed", 1, 600));
    me.die(other);
    net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper.keys.get(0).down = true;
    Minecraft.getInstance().crosshairPickEntity = other;
    return server;
  }
}
