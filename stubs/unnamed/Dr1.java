// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper under its minified name.
package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** The open helper under its minified name; its databases are SupportDatabase. */
public interface Dr1 extends SupportSQLiteOpenHelper {
    @Override
    SupportDatabase getWritableDatabase();

    @Override
    SupportDatabase getReadableDatabase();

    // Added for the catalog mirror's publish.

    /** The writable database, under the call form the mirror's publish uses. */
    default SupportDatabase writableDatabase() {
        return getWritableDatabase();
    }
}
