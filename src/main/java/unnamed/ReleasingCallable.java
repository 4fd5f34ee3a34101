/*
 * Runs one statement taken from an EpgDao pool inside a database transaction and returns Unit.
 * Kind 0 uses the DAO's readPool and any other kind uses its writePool, with the same steps in
 * both.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ReleasingCallable implements Callable {
    public final int kind;
    public final EpgDao holder;

    public ReleasingCallable(EpgDao epgDao, int i) {
        this.kind = i;
        this.holder = epgDao;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                EpgDao epgDao = holder;
                StatementPool statementPool = epgDao.readPool;
                RoomDatabase roomDatabase = epgDao.database;
                SqlStatement statementAcquire = statementPool.acquire();
                // The nesting matters here. setTransactionSuccessful is reached only if execute
                // returns, and endTransaction runs either way, so a thrown exception leaves the
                // transaction uncommitted. The outer finally hands the statement back to its pool
                // even if beginTransaction or execute fails, and the exception still reaches the
                // caller of call.
                try {
                    roomDatabase.beginTransaction();
                    try {
                        statementAcquire.execute();
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        roomDatabase.endTransaction();
                    }
                } finally {
                    statementPool.release(statementAcquire);
                }
                return Unit.INSTANCE;
            default:
                EpgDao epgDao2 = holder;
                RoomDatabase roomDatabase2 = epgDao2.database;
                StatementPool statementPool2 = epgDao2.writePool;
                SqlStatement statementAcquire2 = statementPool2.acquire();
                try {
                    roomDatabase2.beginTransaction();
                    try {
                        statementAcquire2.execute();
                        roomDatabase2.setTransactionSuccessful();
                    } finally {
                        roomDatabase2.endTransaction();
                    }
                } finally {
                    statementPool2.release(statementAcquire2);
                }
                return Unit.INSTANCE;
        }
    }
}
