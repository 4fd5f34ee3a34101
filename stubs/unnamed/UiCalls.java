// Stand-in for Compose helpers (currentCompositeKeyHash, Modifier.clickable) merged under the renamed name UiCalls.
package unnamed;

/** Compose helpers that the first-commit code calls through this holder. */
public class UiCalls {
    protected UiCalls() {
    }

    /** {@code currentCompositeKeyHash}: the composer's key hash folded to an Int. */
    public static int currentCompositeKeyHash(Composer composer) {
        long hash = composer.compositeKeyHash;
        return (int) (hash ^ (hash >>> 32));
    }

    /** {@code modifier.clickable(enabled, onClickLabel, role, onClick)} with the mask of defaulted arguments last. */
    public static UiModifier clickable(Object modifier, boolean enabled, Object onClickLabel, Object onClick, int defaults) {
        return Modifiers.clickable(modifier, onClick);
    }
}
