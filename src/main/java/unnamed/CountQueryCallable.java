/*
 * Runs one of four pooled two-argument statements on the dao's database and returns the single
 * integer it yields, so it can be handed to anything that takes a Callable. The constructor picks
 * the pool through type: f, g, h or i on the dao. call() borrows a statement from that pool and
 * binds firstArg at index 1 and secondArg at index 2. It then reads h() inside a c(), p(), k()
 * sequence on the dao's database, and always gives the statement back to the pool.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CountQueryCallable implements Callable {
    /**
     * Selects the pool: 0 uses f, 1 uses g and 2 uses h. Any other value, such as 3 or -1, falls
     * to the default branch and uses i.
     */
    public final int type;
    public final long firstArg;
    /**
     * Stored as an int but widened to long when bound, so 7 is bound as 7L at index 2.
     */
    public final int secondArg;
    public final QueryDatabase dao;

    public CountQueryCallable(QueryDatabase dao, long firstArg, int secondArg, int type) {
        this.type = type;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.dao = dao;
    }

    @Override
    public final Object call() {
        // The four branches differ only in which pool field they read. Every branch either returns
        // or throws, so none falls through into the next.
        switch (this.type) {
            case 0:
                QueryDatabase queryDatabase = this.dao;
                StatementPool statementPool = queryDatabase.f;
                Database database = queryDatabase.a;
                SqlStatement statement = statementPool.a();
                long firstValue = this.firstArg;
                statement.b0(1, firstValue);
                long secondValue = this.secondArg;
                statement.b0(2, secondValue);
                try {
                    // c() runs after binding and before reading. p() is reached only when h()
                    // returns normally, while k() runs on both the success and failure paths.
                    database.c();
                    try {
                        Integer count = Integer.valueOf(statement.h());
                        database.p();
                        database.k();
                        return count;
                    } catch (Throwable error) {
                        database.k();
                        throw error;
                    }
                } finally {
                    // Handing the statement back in finally keeps the borrowed statement out of
                    // the pool's reach for no longer than this call, even when c(), h() or k()
                    // throws.
                    statementPool.e(statement);
                }
            case 1:
                QueryDatabase queryDatabase2 = this.dao;
                Database database2 = queryDatabase2.a;
                StatementPool statementPool2 = queryDatabase2.g;
                SqlStatement statement2 = statementPool2.a();
                long firstValue2 = this.firstArg;
                statement2.b0(1, firstValue2);
                long secondValue2 = this.secondArg;
                statement2.b0(2, secondValue2);
                try {
                    database2.c();
                    try {
                        Integer count2 = Integer.valueOf(statement2.h());
                        database2.p();
                        database2.k();
                        return count2;
                    } catch (Throwable error2) {
                        database2.k();
                        throw error2;
                    }
                } finally {
                    statementPool2.e(statement2);
                }
            case 2:
                QueryDatabase queryDatabase3 = this.dao;
                Database database3 = queryDatabase3.a;
                StatementPool statementPool3 = queryDatabase3.h;
                SqlStatement statement3 = statementPool3.a();
                long firstValue3 = this.firstArg;
                statement3.b0(1, firstValue3);
                long secondValue3 = this.secondArg;
                statement3.b0(2, secondValue3);
                try {
                    database3.c();
                    try {
                        Integer count3 = Integer.valueOf(statement3.h());
                        database3.p();
                        database3.k();
                        return count3;
                    } catch (Throwable error3) {
                        database3.k();
                        throw error3;
                    }
                } finally {
                    statementPool3.e(statement3);
                }
            default:
                QueryDatabase queryDatabase4 = this.dao;
                Database database4 = queryDatabase4.a;
                StatementPool statementPool4 = queryDatabase4.i;
                SqlStatement statement4 = statementPool4.a();
                long firstValue4 = this.firstArg;
                statement4.b0(1, firstValue4);
                long secondValue4 = this.secondArg;
                statement4.b0(2, secondValue4);
                try {
                    database4.c();
                    try {
                        Integer count4 = Integer.valueOf(statement4.h());
                        database4.p();
                        database4.k();
                        return count4;
                    } catch (Throwable error4) {
                        database4.k();
                        throw error4;
                    }
                } finally {
                    statementPool4.e(statement4);
                }
        }
    }
}
