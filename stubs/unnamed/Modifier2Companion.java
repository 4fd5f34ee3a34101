// Stand-in for androidx.compose.ui.Modifier.Companion under the renamed name Modifier2Companion.
package unnamed;

/** The empty modifier's holder under another name. */
public final class Modifier2Companion {
    /** {@code Modifier}, the empty modifier. */
    public static final EmptyModifier INSTANCE = EmptyModifier.INSTANCE;

    private Modifier2Companion() {
    }
}
