// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase under its minified name.
package unnamed;

/** The open SQLite database under its minified name. */
public interface x20 extends SupportDatabase {
}
