// Stand-in for Compose's LaunchedEffect and Modifier.clickable merged under the renamed name ComposeEffects.
package unnamed;

/** The effect and click members of ComposeEffects, handed on to the UI stand-in. */
public final class ComposeEffects {
    private ComposeEffects() {
    }

    /** {@code LaunchedEffect(key) { block }}. */
    public static void LaunchedEffect(Object composer, Object block, Object key) {
        Effects.launched(block, (Composer) composer, key);
    }

    /** {@code modifier.clickable(enabled, onClickLabel, role, onClick)} with the mask of defaulted arguments last. */
    public static UiModifier clickable(Object modifier, boolean enabled, Object onClickLabel, Object onClick, int defaults) {
        return Modifiers.clickable(modifier, onClick);
    }
}
