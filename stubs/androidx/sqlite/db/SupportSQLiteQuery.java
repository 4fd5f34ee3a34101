// Stand-in for androidx.sqlite.db.SupportSQLiteQuery (androidx.sqlite), not served for the JVM.
package androidx.sqlite.db;

/** A query's SQL and a way to bind its arguments onto a program. */
public interface SupportSQLiteQuery {
    String getSql();

    void bindTo(SupportSQLiteProgram statement);

    int getArgCount();
}
