/*
 * A StateProvider3 that also hands out a BackPressedDispatcher through getSpec.
 */
package unnamed;

public interface SpecProvider extends StateProvider3 {
    BackPressedDispatcher getSpec();
}
