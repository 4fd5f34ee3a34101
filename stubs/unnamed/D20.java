// Stand-in for androidx.sqlite.db.SupportSQLiteStatement under its minified name D20.
package unnamed;

/** The prepared statement under the DAO callables' minified names: q binds a string, b0 a long, c executes. */
public interface D20 extends SupportSQLiteStatement {
    void q(int index, String value);

    void b0(int index, long value);

    default void c() {
        execute();
    }
}
