// Stand-in for androidx.room.util.DBUtil.query under a minified holder.
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

/** K runs a DAO's pooled query and gives its cursor. */
public final class zB0 {
    private zB0() {
    }

    public static Cursor K(RoomDatabase db, SupportSQLiteQuery query) {
        return db.query(query, null);
    }

    // Added for DetailsContent: androidx.compose.animation.core's Animatable(Float),
    // merged under this name.

    /** {@code Animatable(initialValue)}. */
    public static Sb a(float initialValue) {
        return new Sb(initialValue);
    }
}
