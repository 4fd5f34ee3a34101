// Stand-in for androidx.compose.foundation.layout.RowScopeInstance under the renamed name ButtonScope.
package unnamed;

/** A row's scope as the button rows read it: {@link #weight}; the tree lays nothing out. */
public final class ButtonScope {
    public static final ButtonScope instance = new ButtonScope();
    public static final ButtonScope INSTANCE = instance;

    private ButtonScope() {
    }

    /** {@code Modifier.weight(weight, fill)} in the row. */
    public UiModifier weight(Object modifier, float weight, boolean fill) {
        return RowScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }
}
