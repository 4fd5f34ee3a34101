/*
 * Runs one of two prepared SQL updates on a StateDao as a Callable, chosen by kind: 0 writes the
 * two values, and any other kind marks matching rows failed. Each branch borrows the DAO's shared
 * statement, runs it in a transaction of its own and hands the statement back afterwards.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SqlWriteTask implements Callable {
    /**
     * 0 selects the write; every other value, such as 1, takes the mark-failed branch.
     */
    public final int kind;
    public final String firstValue;
    public final String secondValue;
    public final StateDao database;

    public SqlWriteTask(StateDao be, String s, String s1, int i) {
        kind = i;
        firstValue = s;
        secondValue = s1;
        database = be;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                // Writes the two values in a transaction.
                StateDao dao = this.database;
                SharedStatement shared = dao.writeStatement;
                TransactionalDatabase db = dao.db;
                SqlStatement statement = shared.acquire();
                statement.bindString(1, this.firstValue);
                statement.bindString(2, this.secondValue);
                // The statement is released in the outer finally, so it returns to its holder even
                // when the transaction throws.
                try {
                    db.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        // Reached only after executeUpdateDelete returns, so an update that throws
                        // ends the transaction without it being marked successful.
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    shared.release(statement);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Marks matching rows as failed and returns the number of updated rows.
                StateDao dao = this.database;
                SharedStatement shared = dao.markFailedStatement;
                TransactionalDatabase db = dao.db;
                SqlStatement statement = shared.acquire();
                // Bound in this order: a fixed failure status, the two values, then a second fixed
                // status; the positions must match the statement's SQL.
                statement.bindString(1, "INITIAL_BUILD_FAILED");
                statement.bindString(2, this.firstValue);
                statement.bindString(3, this.secondValue);
                statement.bindString(4, "INVALID_CONFIGURATION");
                Integer count;
                try {
                    db.beginTransaction();
                    try {
                        count = statement.executeUpdateDelete();
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    shared.release(statement);
                }
                return count;
            }
        }
    }
}
