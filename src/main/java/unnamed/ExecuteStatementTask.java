/*
 * When called, runs one prepared two-argument statement inside a transaction, with kind choosing
 * which of QueryDatabase's four statement pools supplies the statement. Each branch acquires a
 * statement, binds connectorId to slot 1 and itemKey to slot 2, and runs it between
 * beginTransaction and endTransaction, marking success only after execute returns. An outer
 * finally then releases the statement back to its pool. Every normal return is NW1.a, and
 * exceptions from execute propagate after the transaction ends and the statement is released.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ExecuteStatementTask implements Callable {
    public final int kind;
    public final QueryDatabase database;
    public final String itemKey;
    public final String connectorId;

    /**
     * The second argument becomes connectorId and the third becomes itemKey, so callers must pass
     * them in bind order, with kind last.
     */
    public ExecuteStatementTask(QueryDatabase queryDatabase, String str, String str2, int i) {
        this.kind = i;
        this.database = queryDatabase;
        this.connectorId = str;
        this.itemKey = str2;
    }

    @Override
    public final Object call() {
        // Kinds 0, 1 and 2 pick firstPool, secondPool and thirdPool; any other value, including a
        // negative one, falls through to fourthPool.
        switch (this.kind) {
            case 0:
                String str = this.connectorId;
                String str2 = this.itemKey;
                QueryDatabase queryDatabase = this.database;
                Database database = queryDatabase.database;
                StatementPool statementPool = queryDatabase.firstPool;
                SqlStatement statementAcquire = statementPool.acquire();
                statementAcquire.bindString(1, str);
                statementAcquire.bindString(2, str2);
                try {
                    // endTransaction runs in the finally whether or not execute throws, and
                    // setTransactionSuccessful is skipped when execute throws.
                    database.beginTransaction();
                    try {
                        statementAcquire.execute();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    // The release sits in the outer finally, so the statement returns to its pool
                    // even if beginTransaction or endTransaction throws.
                    statementPool.release(statementAcquire);
                }
                return NW1.a;
            // The same steps as case 0, using secondPool.
            case 1:
                String str3 = this.connectorId;
                String str4 = this.itemKey;
                QueryDatabase queryDatabase2 = this.database;
                Database database2 = queryDatabase2.database;
                StatementPool statementPool2 = queryDatabase2.secondPool;
                SqlStatement statementAcquire2 = statementPool2.acquire();
                statementAcquire2.bindString(1, str3);
                statementAcquire2.bindString(2, str4);
                try {
                    database2.beginTransaction();
                    try {
                        statementAcquire2.execute();
                        database2.setTransactionSuccessful();
                    } finally {
                        database2.endTransaction();
                    }
                } finally {
                    statementPool2.release(statementAcquire2);
                }
                return NW1.a;
            // The same steps as case 0, using thirdPool.
            case 2:
                String str5 = this.connectorId;
                String str6 = this.itemKey;
                QueryDatabase queryDatabase3 = this.database;
                Database database3 = queryDatabase3.database;
                StatementPool statementPool3 = queryDatabase3.thirdPool;
                SqlStatement statementAcquire3 = statementPool3.acquire();
                statementAcquire3.bindString(1, str5);
                statementAcquire3.bindString(2, str6);
                try {
                    database3.beginTransaction();
                    try {
                        statementAcquire3.execute();
                        database3.setTransactionSuccessful();
                    } finally {
                        database3.endTransaction();
                    }
                } finally {
                    statementPool3.release(statementAcquire3);
                }
                return NW1.a;
            // The same steps as case 0, using fourthPool.
            default:
                String str7 = this.connectorId;
                String str8 = this.itemKey;
                QueryDatabase queryDatabase4 = this.database;
                Database database4 = queryDatabase4.database;
                StatementPool statementPool4 = queryDatabase4.fourthPool;
                SqlStatement statementAcquire4 = statementPool4.acquire();
                statementAcquire4.bindString(1, str7);
                statementAcquire4.bindString(2, str8);
                try {
                    database4.beginTransaction();
                    try {
                        statementAcquire4.execute();
                        database4.setTransactionSuccessful();
                    } finally {
                        database4.endTransaction();
                    }
                } finally {
                    statementPool4.release(statementAcquire4);
                }
                return NW1.a;
        }
    }
}
