// Stand-in for androidx.room.RoomDatabase under its minified name, with the generated-code hooks renamed.
package unnamed;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The base of a generated database under its minified name: e() makes the invalidation tracker,
 * f(config) the open helper, g/i/j list auto-migrations, their specs and type converters.
 */
public abstract class a71 extends Database implements TransactionalDatabase {
    public abstract Sd0 e();

    public abstract Dr1 f(PH configuration);

    public abstract List g(LinkedHashMap autoMigrationSpecs);

    public abstract Set i();

    public abstract Map j();

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        return f(PH.of(configuration));
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        return e();
    }
}
