/*
 * Records provider instances in a map held by providerState, each key made of providerId and
 * instanceId joined with "/" between them.
 */
package unnamed;

import java.util.Map;

public final class InstanceRegistry {

   public final ko1 providerState = Rf0.g(nQ.l);


   public static String joinKey(String providerId, String instanceId) {
      return StringUtils.join(providerId, "/", instanceId);
   }

   public final void register(String providerId, String instanceId) {
      Cd0.A(providerId, "providerId");
      Cd0.A(instanceId, "instanceId");

      // Retry until the state update is applied atomically.
      while(true) {
         ko1 state = this.providerState;
         Object current = state.getValue();
         // If state.i refuses the map built from the value just read, the loop reads again and
         // rebuilds the map from the newer value.
         if(state.i(current, MapUtils.withEntry(joinKey(providerId, instanceId), (Map)current))) {
            return;
         }
      }
   }
}
