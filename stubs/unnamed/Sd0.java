// Stand-in for androidx.room.InvalidationTracker under its minified name.
package unnamed;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Map;

/** Room's invalidation tracker under its minified name. */
public final class Sd0 extends InvalidationTracker {
    public Sd0(RoomDatabase database, Map shadowTablesMap, Map viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }
}
