// Stand-in for androidx.room.SharedSQLiteStatement under its minified name Hf1.
package unnamed;

/** The shared write statement under the DAO callables' minified name: a() acquires it, e() gives it back. */
public abstract class Hf1 extends androidx.room.SharedSQLiteStatement {
    public Hf1(androidx.room.RoomDatabase database) {
        super(database);
    }

    public D20 a() {
        return (D20) acquire();
    }

    /** release(statement) under its minified name. */
    public final void e(D20 statement) {
        release(statement);
    }
}
