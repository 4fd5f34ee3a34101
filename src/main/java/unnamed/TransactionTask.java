/*
 * Variant picks the pool that supplies the statement: 0 uses dao.b, 1 dao.c, 2 dao.d and any other
 * value dao.e, all with transaction dao.a. Each branch binds parameter at index 1, calls txn.c(),
 * statement.h() and txn.p() in that order, then txn.k() and pool.e(statement) from nested finally
 * blocks, and returns NW1.a.
 */
package unnamed;

import java.util.concurrent.Callable;

// Binds the value to one of the DAO's shared statements and runs it inside a transaction.
public final class TransactionTask implements Callable {
    public final int variant;
    public final long parameter;
    public final StageDao dao;

    public TransactionTask(StageDao dao, long parameter, int variant) {
        this.variant = variant;
        this.parameter = parameter;
        this.dao = dao;
    }

    @Override
    public final Object call() {
        NW1 unit = NW1.a;
        TransactionScope txn;
        ConnectionPool pool;
        SqlStatement statement;
        switch (this.variant) {
            case 0: {
                StageDao dao = this.dao;
                pool = dao.b;
                txn = dao.a;
                statement = pool.a();
                statement.b0(1, this.parameter);
                try {
                    txn.c();
                    try {
                        statement.h();
                        // p() runs only after h() returns normally; an exception from h() skips it
                        // and propagates once both finally blocks have run.
                        txn.p();
                        return unit;
                    } finally {
                        // Runs after every c() that returned, whether h() or p() succeeded.
                        txn.k();
                    }
                } finally {
                    // Runs once statement.b0 has returned, even when c(), h(), p() or k() throws.
                    pool.e(statement);
                }
            }
            // Same steps as variant 0, using pool dao.c.
            case 1: {
                StageDao dao = this.dao;
                txn = dao.a;
                pool = dao.c;
                statement = pool.a();
                statement.b0(1, this.parameter);
                try {
                    txn.c();
                    try {
                        statement.h();
                        txn.p();
                        return unit;
                    } finally {
                        txn.k();
                    }
                } finally {
                    pool.e(statement);
                }
            }
            // Same steps, using pool dao.d.
            case 2: {
                StageDao dao = this.dao;
                txn = dao.a;
                pool = dao.d;
                statement = pool.a();
                statement.b0(1, this.parameter);
                try {
                    txn.c();
                    try {
                        statement.h();
                        txn.p();
                        return unit;
                    } finally {
                        txn.k();
                    }
                } finally {
                    pool.e(statement);
                }
            }
            // Every variant other than 0, 1 and 2 uses pool dao.e.
            default: {
                StageDao dao = this.dao;
                txn = dao.a;
                pool = dao.e;
                statement = pool.a();
                statement.b0(1, this.parameter);
                try {
                    txn.c();
                    try {
                        statement.h();
                        txn.p();
                        return unit;
                    } finally {
                        txn.k();
                    }
                } finally {
                    pool.e(statement);
                }
            }
        }
    }
}
