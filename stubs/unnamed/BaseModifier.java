// Stand-in for androidx.compose.ui.Modifier.Companion under another renamed holder name.
package unnamed;

/** The empty modifier that modifier chains start from. */
public final class BaseModifier {
    public static final VE0 instance = EmptyModifier.INSTANCE;

    private BaseModifier() {
    }
}
