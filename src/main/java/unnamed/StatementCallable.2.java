/*
 * Runs one pooled SQL statement with two bound string arguments inside a database transaction,
 * chosen by mode. Mode 0 uses the owner's statementPool and returns NW1.a, while every other mode
 * uses countingStatementPool and returns the Integer produced by execute. In both paths the
 * statement is returned to its pool after the transaction ends.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class StatementCallable implements Callable {
    public final int mode;
    public final String firstArg;
    public final String secondArg;
    public final SqlSource owner;

    public StatementCallable(SqlSource owner, String firstArg, String secondArg, int mode) {
        this.mode = mode;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        // Only 0 is a distinct case; values such as 1 or 7 all take the default branch.
        switch (this.mode) {
            case 0:
                SqlSource owner = this.owner;
                StatementPool pool = owner.statementPool;
                Database database = owner.database;
                SqlStatement statement = pool.acquire();
                // Parameter positions start at 1, so firstArg fills the first placeholder and
                // secondArg the second.
                statement.bindString(1, this.firstArg);
                statement.bindString(2, this.secondArg);
                try {
                    database.beginTransaction();
                    try {
                        statement.execute();
                        // Reached only when execute does not throw, so a failed statement ends the
                        // transaction without it being marked successful.
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }

                    return NW1.a;
                } finally {
                    // Runs after endTransaction, on both return and exception, so the pooled
                    // statement goes back to the pool once the database work is over.
                    pool.release(statement);
                }

            default:
                owner = this.owner;
                pool = owner.countingStatementPool;
                database = owner.database;
                statement = pool.acquire();
                statement.bindString(1, this.firstArg);
                statement.bindString(2, this.secondArg);

                Integer result;
                try {
                    database.beginTransaction();
                    try {
                        result = statement.execute();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }

                    return result;
                } finally {
                    pool.release(statement);
                }
        }
    }
}
