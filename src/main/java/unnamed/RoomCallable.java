/*
 * Mode 0 treats owner as an ImageStore and returns Unit; any other mode treats it as an EpgDao and
 * returns the Integer from execute. Both acquire a statement from the owner's pool, bind id at
 * index 1, run it between begin and end transaction calls, and then release the statement.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * Binds the id into the owner's prepared statement and executes it inside a transaction.
 */
public final class RoomCallable implements Callable {
    @Override public final Object call() {
        switch (this.mode) {
            case 0: {
                ImageStore store = (ImageStore) owner;
                StatementPool pool = store.pool;
                Database database = store.database;
                SqlStatement statement = pool.acquire();
                // Binding happens before the transaction starts; index 1 is the statement's first
                // placeholder.
                statement.bindInt(1, id);
                try {
                    // setTransactionSuccessful is skipped if execute throws, while endTransaction
                    // runs either way.
                    database.beginTransaction();
                    try {
                        statement.execute();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    // The outer finally returns the statement to the pool even if beginTransaction
                    // or execute throws.
                    pool.release(statement);
                }
                return Unit.INSTANCE;
            }
            default: {
                EpgDao dao = (EpgDao) owner;
                Database database = dao.database;
                StatementPool pool = dao.pool;
                SqlStatement statement = pool.acquire();
                statement.bindInt(1, id);
                Integer result;
                try {
                    database.beginTransaction();
                    try {
                        result = statement.execute();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    pool.release(statement);
                }
                return result;
            }
        }
    }

    public final int id;
    public final Object owner;

    /**
     * owner must match mode, an ImageStore for 0 and an EpgDao otherwise, or the cast in call
     * throws ClassCastException.
     */
    public RoomCallable(Object owner, int id, int mode) {
        this.mode = mode;
        this.id = id;
        this.owner = owner;
    }

    public final int mode;
}
