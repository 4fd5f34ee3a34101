// Stand-in for androidx.sqlite.db.SupportSQLiteStatement under the name the unnamed package uses.
package unnamed;

/** The prepared statement under its unqualified name; h() is executeUpdateDelete. */
public interface SupportSQLiteStatement extends androidx.sqlite.db.SupportSQLiteStatement {
    default int h() {
        return executeUpdateDelete();
    }
}
