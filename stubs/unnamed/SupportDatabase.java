// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase under a renamed name.
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** The open SQLite database under the name migrations and callbacks use; execSql is execSQL. */
public interface SupportDatabase extends SupportSQLiteDatabase {
    default void execSql(String sql) {
        execSQL(sql);
    }

    // Added for the catalog mirror's publish.

    /** execSQL with bound arguments, under the name the mirror's publish calls. */
    default void execSql(String sql, Object[] bindArgs) {
        execSQL(sql, bindArgs);
    }

    /** execSQL with bound arguments, under the name the catalog indexer calls. */
    default void execute(String sql, Object[] bindArgs) {
        execSQL(sql, bindArgs);
    }
}
