/*
 * Performs one write through the DAO's pooled statements: mode 0 binds four values to
 * insertStatement, and any other mode binds six values to updateStatement. Both paths take a
 * statement from the pool, run it between database.c() and database.k(), and hand it back to the
 * pool before returning NW1.a.
 */
package unnamed;

import java.util.concurrent.Callable;

// Runs one of the DAO's shared statements inside a transaction.
public final class RowWriteTask implements Callable {
    public final int mode;
    public final String name;
    public final long startTime;
    public final long endTime;
    public final long rowId;
    public final EpgDao repository;

    /**
     * Arguments arrive as dao, name, start, end, row id and mode, which is not the field order, so
     * callers must pass them in this order.
     */
    public RowWriteTask(EpgDao epgDao, String string, long l, long l2, long l3, int n) {
        this.mode = n;
        this.name = string;
        this.startTime = l;
        this.endTime = l2;
        this.rowId = l3;
        this.repository = epgDao;
    }

    @Override
    public final Object call() {
        // Only 0 selects the insert; every other value, negatives included, falls to the update
        // branch.
        switch (this.mode) {
            case 0: {
                EpgDao epgDao = this.repository;
                Hf1 statementPool = epgDao.insertStatement;
                a71 database = epgDao.database;
                D20 statement = statementPool.a();
                statement.q(1, this.name);
                statement.b0(2, this.startTime);
                statement.b0(3, this.endTime);
                statement.b0(4, this.rowId);
                // The outer finally returns the statement to the pool even if execution throws,
                // and the inner finally runs database.k() whenever database.c() has returned
                // normally.
                try {
                    database.c();
                    try {
                        statement.h();
                        database.p();
                    }
                    finally {
                        database.k();
                    }
                }
                finally {
                    statementPool.e(statement);
                }
                return NW1.a;
            }
            default: {
                EpgDao epgDao = this.repository;
                Hf1 statementPool = epgDao.updateStatement;
                a71 database = epgDao.database;
                D20 statement = statementPool.a();
                // The update binds name and startTime twice each: for name News, start 100, end
                // 200 and row 7, the six slots become News, 100, News, 200, 7, 100.
                String string = this.name;
                statement.q(1, string);
                long l2 = this.startTime;
                statement.b0(2, l2);
                statement.q(3, string);
                statement.b0(4, this.endTime);
                statement.b0(5, this.rowId);
                statement.b0(6, l2);
                try {
                    database.c();
                    try {
                        statement.h();
                        database.p();
                    }
                    finally {
                        database.k();
                    }
                }
                finally {
                    statementPool.e(statement);
                }
                return NW1.a;
            }
        }
    }
}
