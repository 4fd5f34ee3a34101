// Stand-in for androidx.compose.ui.Modifier.Companion under a renamed name.
package unnamed;

/** Another name of {@link EmptyModifier}. */
public class ModifierCompanion extends EmptyModifier {
    public static final VE0 INSTANCE = EmptyModifier.INSTANCE;
    public static final VE0 Companion = EmptyModifier.INSTANCE;
    public static final VE0 Default = EmptyModifier.INSTANCE;
    public static final VE0 empty = EmptyModifier.INSTANCE;
    public static final VE0 instance = EmptyModifier.INSTANCE;

    ModifierCompanion() {
    }
}
