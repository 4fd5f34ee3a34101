// Stand-in for androidx.room.RoomOpenHelper (androidx.room runtime), not served for the JVM.
package androidx.room;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * The open-helper callback Room uses: creates the schema through the delegate, records the
 * schema's identity hash in room_master_table, runs migrations (or recreates the tables when none
 * fits) and tells the database's callbacks.
 */
public class RoomOpenHelper extends SupportSQLiteOpenHelper.Callback {
    /**
     * Room's own RoomOpenHelper does nothing here beyond the base callback, since the generated
     * delegate turns foreign keys on in its onOpen; this stub turns them on for every connection.
     */
    private static final String MASTER_TABLE = "room_master_table";

    private final DatabaseConfiguration configuration;
    private final Delegate delegate;
    private final String identityHash;
    private final String legacyHash;

    public RoomOpenHelper(DatabaseConfiguration configuration, Delegate delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.configuration = configuration;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    @Override
    public void onConfigure(SupportSQLiteDatabase db) {
        db.execSQL("PRAGMA foreign_keys = ON");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        delegate.createAllTables(db);
        writeIdentity(db);
        delegate.onCreate(db);
        if (configuration != null) {
            // Room's RoomOpenHelper does not loop over these callbacks itself; the generated
            // delegate's onCreate calls them.
            for (RoomDatabase.Callback callback : configuration.callbacks) {
                callback.onCreate(db);
            }
        }
    }

    @Override
    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        boolean migrated = false;
        if (configuration != null) {
            int version = oldVersion;
            Migration migration;
            while (version < newVersion && (migration = configuration.findMigration(version)) != null) {
                delegate.onPreMigrate(db);
                migration.migrate(db);
                version = migration.endVersion;
            }
            if (version == newVersion) {
                // Room also validates the schema after migrating, through the delegate's
                // onValidateSchema, and throws on a mismatch; this stub runs no such check.
                delegate.onPostMigrate(db);
                writeIdentity(db);
                migrated = true;
            }
        }
        if (!migrated) {
            if (configuration != null && configuration.requireMigration) {
                throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
                        + " was required but not found.");
            }
            delegate.dropAllTables(db);
            delegate.createAllTables(db);
            writeIdentity(db);
        }
    }

    @Override
    public void onDowngrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        checkIdentity(db);
        delegate.onOpen(db);
        if (configuration != null) {
            for (RoomDatabase.Callback callback : configuration.callbacks) {
                callback.onOpen(db);
            }
        }
    }

    private void checkIdentity(SupportSQLiteDatabase db) {
        String stored = null;
        try (Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name = '" + MASTER_TABLE + "'")) {
            if (!cursor.moveToFirst()) {
                // When the master table is missing, Room validates the schema before writing the
                // hash; here the hash is written with no check.
                writeIdentity(db);
                return;
            }
        }
        try (Cursor cursor = db.query("SELECT identity_hash FROM " + MASTER_TABLE + " WHERE id = 42 LIMIT 1")) {
            if (cursor.moveToFirst()) {
                stored = cursor.getString(0);
            }
        }
        if (!identityHash.equals(stored) && !legacyHash.equals(stored)) {
            throw new IllegalStateException("Room cannot verify the data integrity. Looks like you've changed schema but"
                    + " forgot to update the version number. Expected identity hash: " + identityHash + ", found: " + stored);
        }
    }

    private void writeIdentity(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + MASTER_TABLE + " (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO " + MASTER_TABLE + " (id,identity_hash) VALUES(42, '" + identityHash + "')");
    }

    /** The schema of one database: how to create, drop and open its tables. */
    public abstract static class Delegate {
        public final int version;

        public Delegate(int version) {
            this.version = version;
        }

        public abstract void createAllTables(SupportSQLiteDatabase db);

        public abstract void dropAllTables(SupportSQLiteDatabase db);

        public void onCreate(SupportSQLiteDatabase db) {
        }

        public void onOpen(SupportSQLiteDatabase db) {
        }

        public void onPreMigrate(SupportSQLiteDatabase db) {
        }

        public void onPostMigrate(SupportSQLiteDatabase db) {
        }
    }
}
