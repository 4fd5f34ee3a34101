package unnamed;

import androidx.room.Migration;

/**
 * The schema migrations registered on the database builder. The database is still at its first
 * schema version, so there are none yet.
 */
public final class DatabaseMigrations {
    /** Every migration, oldest first. */
    public static final Migration[] ALL = new Migration[0];

    private DatabaseMigrations() {
    }
}
