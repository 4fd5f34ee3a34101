/*
 * Runs one adapter insert of a single entity inside a database transaction and returns Unit, so
 * the write either commits whole or not at all.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * Inserts (or replaces) one resume point in a transaction and returns Unit; what
 * ResumePositionDaoImpl.insertInTransaction runs.
 */
public final class ResumePositionInsertCallable implements Callable {
    public final Database database;
    public final ResumePositionInsertAdapter insertAdapter;
    public final ResumePositionEntity entity;

    public ResumePositionInsertCallable(Database database, ResumePositionInsertAdapter insertAdapter,
            ResumePositionEntity entity) {
        this.database = database;
        this.insertAdapter = insertAdapter;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        database.beginTransaction();
        try {
            insertAdapter.insert(entity);
            // The transaction is marked successful only after the insert returns; if insert
            // throws, endTransaction in the finally block rolls it back.
            database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
