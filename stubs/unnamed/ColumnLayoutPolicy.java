// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy under a renamed name.
package unnamed;

/** Another name of {@link ColumnMeasurePolicy}; column policies are made as {@link ow}, so they fit every name. */
public class ColumnLayoutPolicy extends ColumnPolicy {
    public ColumnLayoutPolicy() {
    }
}
