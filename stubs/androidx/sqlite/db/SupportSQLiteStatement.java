// Stand-in for androidx.sqlite.db.SupportSQLiteStatement (androidx.sqlite), not served for the JVM.
package androidx.sqlite.db;

/** A prepared write or single-value query. */
public interface SupportSQLiteStatement extends SupportSQLiteProgram {
    void execute();

    int executeUpdateDelete();

    long executeInsert();

    long simpleQueryForLong();

    String simpleQueryForString();
}
