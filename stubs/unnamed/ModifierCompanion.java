// Stand-in for androidx.compose.ui.Modifier.Companion under a renamed name.
package unnamed;

/**
 * Another name of {@link EmptyModifier}. Its fields are set by EmptyModifier's initialiser once the
 * one instance exists (this class is initialised inside it, when the instance is made).
 */
public class ModifierCompanion extends EmptyModifier {
    public static VE0 INSTANCE;
    public static VE0 Companion;
    public static VE0 Default;
    public static VE0 empty;
    public static VE0 instance;

    ModifierCompanion() {
    }
}
