/*
 * Runs one write against a database inside a transaction when call() is invoked. The kind field
 * picks which DAO source is and which pooled statement runs. In both branches rowId is bound to
 * the statement's first parameter, the statement is executed, and the statement is handed back to
 * its pool afterwards.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DatabaseCallable implements Callable
{
    public final int kind;
    public final long rowId;
    public final Object source;

    /**
     * The argument order is source, rowId, kind. Kind 0 expects a StateDao as source and any other
     * value a ResumePositionDaoImpl; otherwise the cast in call throws ClassCastException.
     */
    public DatabaseCallable(final Object source, final long rowId, final int kind) {
        this.kind = kind;
        this.rowId = rowId;
        this.source = source;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                final StateDao stateDao = (StateDao)this.source;
                final StatementPool updateStatement = stateDao.updateStatement;
                final Database database = stateDao.database;
                final SqlStatement acquire = updateStatement.acquire();
                acquire.bindLong(1, this.rowId);
                // The outer finally returns the statement to its pool even if beginTransaction or
                // the update throws. The inner finally ends the transaction, and an exception
                // skips setTransactionSuccessful, so the transaction then ends without being
                // marked successful.
                try {
                    database.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    }
                    finally {
                        database.endTransaction();
                    }
                }
                finally {
                    updateStatement.release(acquire);
                }
                return Unit.a;
            }
            default: {
                final ResumePositionDaoImpl resumePositionDaoImpl = (ResumePositionDaoImpl)this.source;
                final StatementPool orphanAdapter = resumePositionDaoImpl.orphanAdapter;
                final Database database = resumePositionDaoImpl.database;
                final SqlStatement acquire = orphanAdapter.acquire();
                acquire.bindLong(1, this.rowId);
                Integer count;
                try {
                    database.beginTransaction();
                    try {
                        // The count from executeUpdateDelete is boxed and returned, so callers of
                        // this branch receive the number the statement reports.
                        count = acquire.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    }
                    finally {
                        database.endTransaction();
                    }
                }
                finally {
                    orphanAdapter.release(acquire);
                }
                return count;
            }
        }
    }
}
