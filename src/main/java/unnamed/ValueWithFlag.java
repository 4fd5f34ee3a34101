/*
 * Immutable pairing of an enabled flag with a Z20 state.
 */
package unnamed;

public final class ValueWithFlag {
   public final boolean enabled;
   public final Z20 state;

   public ValueWithFlag(boolean enabled, Z20 state) {
      this.enabled = enabled;
      this.state = state;
   }
}
