// Stand-in for androidx.room.SharedSQLiteStatement under the renamed name SqlWriteTask uses.
package unnamed;

/** A DAO's reusable write statement: acquire() hands out the compiled statement, release() gives it back. */
public abstract class SharedStatement extends SharedSQLiteStatement {
    public SharedStatement(androidx.room.RoomDatabase database) {
        super(database);
    }
}
