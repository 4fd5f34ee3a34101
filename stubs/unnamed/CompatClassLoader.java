// Stand-in for androidx.room.util.DBUtil.query under a renamed name.
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

/** Runs a DAO's pooled query and gives its cursor. */
public final class CompatClassLoader {
    private CompatClassLoader() {
    }

    public static Cursor query(RoomDatabase db, SupportSQLiteQuery query) {
        return db.query(query, null);
    }

    public static Cursor K(RoomDatabase db, SupportSQLiteQuery query) {
        return db.query(query, null);
    }

    /** The first-run gate's error screen, merged under this name: {@link LibraryBuildDialogs#ErrorDialog}. */
    public static void ErrorDialog(String title, String message, Function0 onRetry, Function0 onManageSources,
            Boolean showManageSources, Xy composer, int changed, int defaults) {
        LibraryBuildDialogs.ErrorDialog(title, message, onRetry, onManageSources, showManageSources, composer, changed, defaults);
    }

    // --- library: the related-title matcher's copy ranking (CatalogResolver) ---

    /** How much a library copy of a title tells: {@link ItemCompleteness#score}. */
    public static int score(com.dordavan.core.domain.model.MediaItem item) {
        return ItemCompleteness.score(item);
    }
}
