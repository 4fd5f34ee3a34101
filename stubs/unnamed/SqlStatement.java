// Stand-in for androidx.sqlite.db.SupportSQLiteStatement under a renamed name.
package unnamed;

/** The prepared statement under the name the DAOs use: b0 binds a long, q a string. */
public interface SqlStatement extends D20 {
    default void b0(int index, long value) {
        bindLong(index, value);
    }

    default void q(int index, String value) {
        bindString(index, value);
    }

    default void bindInt(int index, int value) {
        bindLong(index, value);
    }
}
