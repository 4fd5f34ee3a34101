// Stand-in for androidx.room.SharedSQLiteStatement under the name the unnamed package uses.
package unnamed;

/** The shared write statement under its unqualified name; it hands out SqlStatement. */
public abstract class SharedSQLiteStatement extends Hf1 {
    public SharedSQLiteStatement(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public SqlStatement acquire() {
        return (SqlStatement) super.acquire();
    }
}
