// Stand-in for androidx.compose.ui.ComposedModifierKt (materializeModifier) under a minified name.
package unnamed;

/** Resolves a modifier for a node. */
public final class Rf0 {
    private Rf0() {
    }

    /** {@code materializeModifier}: the chain here has no composed parts, so it is returned as it is. */
    public static YE0 O(Composer composer, Modifier modifier) {
        return modifier instanceof YE0 ? (YE0) modifier : Modifiers.combine(VE0.b, modifier);
    }
}
