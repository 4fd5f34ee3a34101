// Stand-in for androidx.room.migration.Migration (androidx.room runtime), kept in androidx.room here.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** Moves a database's schema from one version to another. */
public abstract class Migration {
    public final int startVersion;
    public final int endVersion;

    public Migration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public abstract void migrate(SupportSQLiteDatabase db);
}
