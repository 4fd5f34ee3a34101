// Stand-in for androidx.compose.ui.Modifier.Companion, the empty modifier.
package unnamed;

import java.util.List;

/** The empty modifier, from which chains are built. */
public class EmptyModifier implements UiModifier {
    public static final VE0 INSTANCE = new VE0();
    public static final VE0 instance = INSTANCE;

    static {
        // The subclasses are initialised while INSTANCE is made, before it is set: give them it now.
        VE0.b = INSTANCE;
        ModifierCompanion.INSTANCE = INSTANCE;
        ModifierCompanion.Companion = INSTANCE;
        ModifierCompanion.Default = INSTANCE;
        ModifierCompanion.empty = INSTANCE;
        ModifierCompanion.instance = INSTANCE;
    }

    EmptyModifier() {
    }

    @Override
    public UiModifier then(Modifier other) {
        return Modifiers.combine(this, other);
    }

    @Override
    public void collectElements(List<Object> out) {
        // Nothing: the empty modifier has no elements.
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
