/*
 * Runs one of three EpgDao statements, picked by the variant: deleteStatement for 0,
 * clearStatement for 1, and resetStatement for anything else. Each takes a statement from its pool
 * and binds the key as parameter 1. It then executes between db.c() and db.k(), calling db.p()
 * only after the statement succeeds, and finally hands the statement back to its pool. Every
 * variant returns NW1.a.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class StatementTask implements Callable {

    public final EpgDao dao;

    public final String key;

    public final int variant;

    public StatementTask(EpgDao ys, String str, int i) {
        this.variant = i;
        this.key = str;
        this.dao = ys;
    }

    @Override
    public final Object call() {
        switch (this.variant) {
            case 0: {
                EpgDao epgDao = this.dao;
                StatementPool pool = epgDao.deleteStatement;
                a71 db = epgDao.db;
                SqlStatement statement = pool.a();
                // The key is bound at index 1 before db.c() runs, so it can be the only parameter
                // the statement uses.
                statement.q(1, this.key);
                try {
                    db.c();
                    try {
                        // If h throws, db.p() is skipped but db.k() still runs, and the exception
                        // passes on to the caller.
                        statement.h();
                        db.p();
                    } finally {
                        db.k();
                    }
                } finally {
                    // The outer finally returns the statement to its pool even when binding is
                    // followed by a failure inside the database calls.
                    pool.e(statement);
                }
                return NW1.a;
            }
            case 1: {
                EpgDao epgDao = this.dao;
                a71 db = epgDao.db;
                StatementPool pool = epgDao.clearStatement;
                SqlStatement statement = pool.a();
                statement.q(1, this.key);
                try {
                    db.c();
                    try {
                        statement.h();
                        db.p();
                    } finally {
                        db.k();
                    }
                } finally {
                    pool.e(statement);
                }
                return NW1.a;
            }
            default: {
                EpgDao epgDao = this.dao;
                StatementPool pool = epgDao.resetStatement;
                a71 db = epgDao.db;
                SqlStatement statement = pool.a();
                statement.q(1, this.key);
                try {
                    db.c();
                    try {
                        statement.h();
                        db.p();
                    } finally {
                        db.k();
                    }
                } finally {
                    pool.e(statement);
                }
                return NW1.a;
            }
        }
    }
}
