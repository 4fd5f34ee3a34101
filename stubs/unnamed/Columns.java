// Stand-in for members merged under the renamed name Columns: androidx.compose.ui.node.ComposeUiNode.Companion, the column measure policy, and Room's CursorUtil.getColumnIndexOrThrow.
package unnamed;

/** Compose column pieces, and Room's column lookup, as callers of Columns use them. */
public final class Columns {
    /** The node companion that compiled layouts touch before reading the node setters. */
    public static final Columns INSTANCE = new Columns();
    public static final Columns Companion = INSTANCE;
    public static final Columns companion = INSTANCE;
    public static final Columns instance = INSTANCE;
    public static final Columns defaults = INSTANCE;
    public static final Columns b = INSTANCE;

    private Columns() {
    }

    /** {@code columnMeasurePolicy(verticalArrangement, horizontalAlignment)}. */
    public static ow columnMeasurePolicy(Object arrangement, Object alignment, Object composer, Object changed) {
        return new ow();
    }

    public static ow measurePolicy(Object arrangement, Object alignment, Object composer, Object changed) {
        return new ow();
    }

    /** Room's {@code getColumnIndexOrThrow}: the column's index, also found when it is quoted with backticks. */
    public static int getColumnIndexOrThrow(android.database.Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        if (index < 0) {
            index = cursor.getColumnIndex("`" + name + "`");
        }
        if (index < 0) {
            return cursor.getColumnIndexOrThrow(name);
        }
        return index;
    }
}
