// Stand-in for androidx.room.DatabaseConfiguration (androidx.room runtime), not served for the JVM.
package androidx.room;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/** What a database is opened with: context, file name, open-helper factory, callbacks. */
public class DatabaseConfiguration {
    public final Context context;
    public final String name;
    public final SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory;
    public final List<RoomDatabase.Callback> callbacks;
    public final List<Migration> migrations;
    public final boolean requireMigration;

    public DatabaseConfiguration(Context context, String name, SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory,
            List<RoomDatabase.Callback> callbacks, List<Migration> migrations, boolean requireMigration) {
        this.context = context;
        this.name = name;
        this.sqliteOpenHelperFactory = sqliteOpenHelperFactory;
        this.callbacks = callbacks == null ? new ArrayList<>() : callbacks;
        this.migrations = migrations == null ? new ArrayList<>() : migrations;
        this.requireMigration = requireMigration;
    }

    /** The migration from one version to the next one given, or null. */
    public Migration findMigration(int fromVersion) {
        Migration best = null;
        for (Migration migration : migrations) {
            if (migration.startVersion == fromVersion && (best == null || migration.endVersion > best.endVersion)) {
                best = migration;
            }
        }
        return best;
    }
}
