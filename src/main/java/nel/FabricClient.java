/*
 * Client entry point that delegates all client setup to a new NelClient.
 */
package nel;

import net.fabricmc.api.ClientModInitializer;

public class FabricClient implements ClientModInitializer {
  public void onInitializeClient() {
    new NelClient().onInitializeClient();
  }
}
