// Stand-in for androidx.compose.ui.Modifier.Companion under its minified name.
package unnamed;

/** The minified name of {@link EmptyModifier}; the one empty modifier is of this type, so it fits every name. */
public final class VE0 extends ModifierCompanion {
    /** Set by EmptyModifier's initialiser once the one instance exists. */
    public static VE0 b;

    VE0() {
    }
}
