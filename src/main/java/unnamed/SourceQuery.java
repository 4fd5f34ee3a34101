package unnamed;

import java.util.concurrent.Callable;

/**
 * One of the watchlist suppression DAO's (SqlSource) two pooled statements, run in a transaction:
 * mode 0 lifts one suppression (account key, identity key) and returns Unit; any other mode moves
 * an account's suppressions to a new account key (first the new key, then the old) and returns how
 * many rows it changed. SourceRepository.updateSource runs mode 0.
 */
public final class SourceQuery implements Callable<Object> {
    public final SqlSource owner;
    public final String firstArg;
    public final String secondArg;
    public final int mode;

    public SourceQuery(SqlSource owner, String firstArg, String secondArg, int mode) {
        this.owner = owner;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.mode = mode;
    }

    @Override
    public Object call() {
        StatementPool pool = mode == 0 ? owner.statementPool : owner.countingStatementPool;
        SqlStatement statement = pool.acquire();
        statement.bindString(1, firstArg);
        statement.bindString(2, secondArg);
        try {
            owner.database.beginTransaction();
            int changed;
            try {
                changed = statement.executeUpdateDelete();
                owner.database.setTransactionSuccessful();
            } finally {
                owner.database.endTransaction();
            }
            return mode == 0 ? Unit.INSTANCE : (Object) Integer.valueOf(changed);
        } finally {
            pool.release(statement);
        }
    }
}
