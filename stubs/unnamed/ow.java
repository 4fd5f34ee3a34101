// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy under its minified name.
package unnamed;

/** The minified name of {@link ColumnMeasurePolicy}. */
public class ow extends ColumnLayoutPolicy {
    public ow() {
    }
}
