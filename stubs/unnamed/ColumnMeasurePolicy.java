// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy under its readable name.
package unnamed;

/** A column measure policy; the screen tree keeps it on the node and measures nothing. */
public class ColumnMeasurePolicy implements oA0 {
    public ColumnMeasurePolicy() {
    }
}
