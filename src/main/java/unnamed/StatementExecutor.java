/*
 * Callable that binds seven values to a statement taken from StateDao's pool and runs acquire.h()
 * inside a database transaction. It returns Unit on success and returns the statement to the pool
 * afterwards.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class StatementExecutor implements Callable {
    public final String key;
    public final int kind;
    public final int flags;
    public final int status;
    public final int count;
    public final long fromMs;
    public final long toMs;
    public final StateDao dao;

    public StatementExecutor(StateDao stateDao, String key, int kind, int flags, int status, int count, long fromMs, long toMs) {
        this.key = key;
        this.kind = kind;
        this.flags = flags;
        this.status = status;
        this.count = count;
        this.fromMs = fromMs;
        this.toMs = toMs;
        this.dao = stateDao;
    }

    @Override
    public final Object call() {
        StateDao stateDao = this.dao;
        SharedSQLiteStatement pool = stateDao.pool;
        RoomDatabase database = stateDao.database;
        SupportSQLiteStatement acquire = pool.acquire();
        // Bind positions 1 to 7 follow the order key, kind, flags, status, count, fromMs, toMs.
        // They must match the placeholders of the pooled statement.
        acquire.bindString(1, this.key);
        acquire.bindLong(2, this.kind);
        acquire.bindLong(3, this.flags);
        acquire.bindLong(4, this.status);
        acquire.bindLong(5, this.count);
        acquire.bindLong(6, this.fromMs);
        acquire.bindLong(7, this.toMs);
        try {
            database.beginTransaction();
            try {
                acquire.h();
                // The transaction is marked successful only if acquire.h() returns normally. If it
                // throws, endTransaction runs without the mark and Room rolls the transaction
                // back.
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        } finally {
            // The statement is returned to the pool even when beginTransaction or the body throws.
            pool.release(acquire);
        }
    }
}
