// Stand-in for androidx.compose.ui.ComposedModifierKt (materializeModifier) under a minified holder name.
package unnamed;

/** The minified holder of {@code materializeModifier} ({@code O}). */
public final class Rf0 extends Updater {
    private Rf0() {
    }

    /** Coroutines part: MutableStateFlow(value), a state flow holding the value. */
    public static ko1 g(Object value) {
        return MutableStateFlow.of(value);
    }
}
