package unnamed;

import android.database.Cursor;

/** Reads the result of a {@code SELECT COUNT(*)} query. */
final class CountCursors {
    private CountCursors() {
    }

    /** The first column of the first row, 0 when there is no row; closes the cursor. */
    static Integer count(Cursor cursor) {
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }
}
