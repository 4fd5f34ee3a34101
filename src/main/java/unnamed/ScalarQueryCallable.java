/*
 * Callable that runs one of four prepared update/delete statements, chosen by queryIndex, with the
 * id bound as its only parameter. Indexes 0, 1 and 2 use pools 1 to 3, and any other index uses
 * pool 4. Each branch borrows a statement from its pool and runs it inside a database transaction.
 * It returns the Integer from executeUpdateDelete, then ends the transaction and gives the
 * statement back to the pool.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ScalarQueryCallable implements Callable {

    public final int queryIndex;
    public final int id;
    public final QueryDatabase queryDatabase;

    public ScalarQueryCallable(QueryDatabase queryDatabase, int id, int i) {
        this.queryIndex = i;
        this.id = id;
        this.queryDatabase = queryDatabase;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.queryIndex;
        int i2 = this.id;
        QueryDatabase owner = this.queryDatabase;
        switch (i) {
            case 0:
                StatementPool pool = owner.pool1;
                Database database = owner.database;
                SqlStatement statement = pool.acquire();
                // Parameter positions start at 1; the int id is widened to long for binding.
                statement.bindLong(1, i2);
                try {
                    database.beginTransaction();
                    try {
                        Integer id = statement.executeUpdateDelete();
                        // Reached only when executeUpdateDelete returned normally; the inner
                        // finally ends the transaction either way.
                        database.setTransactionSuccessful();
                        return id;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    // The outer finally returns the statement to its pool even when beginning or
                    // ending the transaction throws, so a failed call does not leave the statement
                    // borrowed.
                    pool.release(statement);
                }
            case 1:
                Database database2 = owner.database;
                StatementPool pool2 = owner.pool2;
                SqlStatement statement2 = pool2.acquire();
                statement2.bindLong(1, i2);
                try {
                    database2.beginTransaction();
                    try {
                        Integer id2 = statement2.executeUpdateDelete();
                        database2.setTransactionSuccessful();
                        return id2;
                    } finally {
                        database2.endTransaction();
                    }
                } finally {
                    pool2.release(statement2);
                }
            case 2:
                Database database3 = owner.database;
                StatementPool pool3 = owner.pool3;
                SqlStatement statement3 = pool3.acquire();
                statement3.bindLong(1, i2);
                try {
                    database3.beginTransaction();
                    try {
                        Integer id3 = statement3.executeUpdateDelete();
                        database3.setTransactionSuccessful();
                        return id3;
                    } finally {
                        database3.endTransaction();
                    }
                } finally {
                    pool3.release(statement3);
                }
            // Any queryIndex other than 0 to 2, negative values included, falls through to pool 4.
            default:
                Database database4 = owner.database;
                StatementPool pool4 = owner.pool4;
                SqlStatement statement4 = pool4.acquire();
                statement4.bindLong(1, i2);
                try {
                    database4.beginTransaction();
                    try {
                        Integer id4 = statement4.executeUpdateDelete();
                        database4.setTransactionSuccessful();
                        return id4;
                    } finally {
                        database4.endTransaction();
                    }
                } finally {
                    pool4.release(statement4);
                }
        }
    }
}
