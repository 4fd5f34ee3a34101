// Stand-in for androidx.compose.runtime.Updater under a renamed holder name.
package unnamed;

/** Another holder name of the {@link Updater} helpers. */
public final class ModifierOps extends Updater {
    private ModifierOps() {
    }

    // Added for the screens with node-constructor sites (helper compose5).
    /** {@code Modifier.offset(x)}; the tree lays nothing out. */
    public static UiModifier offsetX(Object modifier, float x) {
        return InertModifier.of("ModifierOps.offsetX", modifier, x);
    }
}
