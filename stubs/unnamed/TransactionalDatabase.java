// Stand-in for androidx.room.RoomDatabase's transaction methods under the renamed name SqlWriteTask uses.
package unnamed;

/** The database as a generated DAO body opens and closes its write transaction. */
public interface TransactionalDatabase {
    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();
}
