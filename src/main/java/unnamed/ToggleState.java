/*
 * Mutable holder for one boolean, which starts out false.
 */
package unnamed;

public final class ToggleState {
   public boolean value;
}
