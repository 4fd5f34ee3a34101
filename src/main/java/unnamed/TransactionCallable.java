/*
 * Callable that performs one DAO write inside a database transaction, picked by kind. Kind 0
 * inserts param through sourceUpdateAdapter and returns the new id. Any other kind inserts through
 * assignmentInsertAdapter and returns Unit.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class TransactionCallable implements Callable {
    public final Option param;
    public final EpgSourceDao owner;
    public final int kind;

    public TransactionCallable(EpgSourceDao epgSourceDao, Option lastUpdateOption, int kind) {
        this.kind = kind;
        this.param = lastUpdateOption;
        this.owner = epgSourceDao;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                Database database = this.owner.database;
                database.beginTransaction();
                try {
                    Long id = this.owner.sourceUpdateAdapter.insertAndReturnId(this.param);
                    // The success mark is reached only if the insert returns normally. If the
                    // insert throws, the finally block ends the transaction without the mark.
                    database.setTransactionSuccessful();
                    return id;
                } finally {
                    // Runs on every path, so no transaction is left open after call returns or
                    // throws.
                    database.endTransaction();
                }
            // Every value other than 0, including negative ones, takes this branch.
            default:
                Database database2 = this.owner.database;
                database2.beginTransaction();
                try {
                    this.owner.assignmentInsertAdapter.insert(this.param);
                    database2.setTransactionSuccessful();
                    return Unit.a;
                } finally {
                    database2.endTransaction();
                }
        }
    }
}
