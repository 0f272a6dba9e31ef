/*
 * Runs the example world end to end and checks the HUD lines the client draws: they show while the
 * key is held and facts exist, go empty after facts are cleared or the target turns invisible, and
 * are cleared on disconnect.
 */
package nel;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import org.junit.jupiter.api.Test;

class NelTest {
  @Test
  void jobs() throws Exception {
    var d = Files.createTempDirectory("world");
    Example.main(new String[] {d.toString()});
    var hud = Arrays.asList("PLAYER", "Health 20.0/20.0 +4.0", "Kills 2", "minecraft:max_health 20.0", "effect.minecraft.speed|2|600");
    var s = Example.start(d);
    var mc = net.minecraft.client.Minecraft.getInstance();
    assertEquals(hud, mc.frame());
    NelClient.facts = null;
    assertEquals(List.of(), mc.frame());
    Thread.sleep(160);
    s.get(1).invisible = true;
    assertEquals(List.of(), mc.frame());
    Thread.sleep(160);
    s.get(1).invisible = false;
    s.join();
    assertEquals(hud, mc.frame());
    assertEquals(3, NelClient.reputation.size());
    net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper.keys.get(0).down = false;
    assertEquals(List.of(), mc.frame());
    s.stop();
    assertNull(NelClient.facts);
    assertEquals(0, NelServer.kills(s, new UUID(0, 1)));
    var f = d.resolve("data/nel-reputation-v1.json");
    // A corrupt reputation file must still let the world start, show zero kills and be left
    // unchanged.
    Files.writeString(f, "[");
    hud.set(2, "Kills 0");
    Example.start(d);
    assertEquals(hud, mc.frame());
    assertEquals("[", Files.readString(f));
  }
}
