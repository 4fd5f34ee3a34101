// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase under a renamed name.
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** The open SQLite database under the name migrations and callbacks use; execSql is execSQL. */
public interface SupportDatabase extends SupportSQLiteDatabase {
    default void execSql(String sql) {
        execSQL(sql);
    }
}
