// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under a renamed holder name.
package unnamed;

/** Another holder name of the {@link ComposeNodeKeys} node constructor and setters. */
public class ColumnLayout extends ComposeNodeKeys {
    protected ColumnLayout() {
    }

    /** {@code columnMeasurePolicy(verticalArrangement, horizontalAlignment)}; the tree lays nothing out. */
    public static ColumnMeasurePolicy measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return InertValues.of(ColumnMeasurePolicy.class);
    }
}
