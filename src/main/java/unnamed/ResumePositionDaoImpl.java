/*
 * Implements LocalDatabase over the resume_position table of DordavanDatabase_Impl. Each lookup
 * binds its arguments into a D81 query and wraps it in a WatchHistoryCallable with its own mode
 * number. One-shot lookups hand that callable to LB.r, and observed queries hand it to LB.o with
 * the table name. Writes go through updatePosition, which rebuilds the entity and passes it to
 * insertInTransaction on insertAdapter.
 */
package unnamed;

import android.os.CancellationSignal;

import com.dordavan.core.database.DordavanDatabase_Impl;

import java.util.TreeMap;

public final class ResumePositionDaoImpl implements LocalDatabase {
    public final DordavanDatabase_Impl database;
    public final ResumePositionInsertAdapter insertAdapter;
    public final SharedStatementAdapter upsertAdapter;
    public final SharedStatementAdapter deleteAdapter;
    public final SharedStatementAdapter updateAdapter;
    public final SharedStatementAdapter progressAdapter;
    public final SharedStatementAdapter finishedAdapter;
    public final SharedStatementAdapter orphanAdapter;
    public final SharedStatementAdapter clearAdapter;

    public ResumePositionDaoImpl(final DordavanDatabase_Impl __db) {
        this.database = __db;
        this.insertAdapter = new ResumePositionInsertAdapter(__db, 0);
        this.upsertAdapter = new SharedStatementAdapter(__db, 22);
        this.deleteAdapter = new SharedStatementAdapter(__db, 23);
        this.updateAdapter = new SharedStatementAdapter(__db, 24);
        this.progressAdapter = new SharedStatementAdapter(__db, 25);
        this.finishedAdapter = new SharedStatementAdapter(__db, 26);
        this.orphanAdapter = new SharedStatementAdapter(__db, 27);
        this.clearAdapter = new SharedStatementAdapter(__db, 28);
        new SharedStatementAdapter(__db, 29);
    }

    @Override
    public final Object findByKeys(final String providerId, final String instanceId,
            final String itemId, final wD p3) {
        final TreeMap t = D81.t;
        // Parameters bind by 1-based position in SQL order: 1 is provider_id, 2 is instance_id and
        // 3 is item_id. LIMIT 1 caps the result at one row.
        final D81 count = Ch0.d(3, "SELECT * FROM resume_position WHERE provider_id = ? AND instance_id = ? AND item_id = ? LIMIT 1");
        final String s = providerId;
        count.q(1, s);
        final String s2 = instanceId;
        count.q(2, s2);
        final String s3 = itemId;
        count.q(3, s3);
        // Each call makes a fresh CancellationSignal and passes it to LB.r with the callable and
        // the caller's continuation p3.
        final CancellationSignal v = new CancellationSignal();
        final WatchHistoryCallable watchHistoryCallable = new WatchHistoryCallable(this, count, 2);
        return LB.r(this.database, v, watchHistoryCallable, p3);
    }

    @Override
    public final Object findBySeriesKey(final String seriesKey, final wD p2) {
        final TreeMap t = D81.t;
        // Rows with next_up = 1 are left out and the rest come newest first by updated_at. The
        // single parameter, seriesKey, is handed to lK.K with index 1.
        final D81 query = Ch0.d(1, "SELECT * FROM resume_position WHERE series_key = ? AND next_up = 0 ORDER BY updated_at DESC");
        final CancellationSignal v = lK.K(query, 1, seriesKey);
        final WatchHistoryCallable watchHistoryCallable = new WatchHistoryCallable(this, query, 3);
        return LB.r(this.database, v, watchHistoryCallable, p2);
    }

    @Override
    public final cZ observeAll() {
        final TreeMap t = D81.t;
        final D81 u = Ch0.d(0, "SELECT * FROM resume_position ORDER BY updated_at DESC");
        final WatchHistoryCallable watchHistoryCallable = new WatchHistoryCallable(this, u, 0);
        // No parameters are bound, and resume_position is the only table name given to LB.o for
        // this query.
        return LB.o(this.database, new String[] { "resume_position" }, watchHistoryCallable);
    }

    @Override
    public final cZ observeContinueWatching(final int limit, final int minProgress) {
        final TreeMap t = D81.t;
        // A row needs a non-empty title, must not be completed and must have no orphaned_at. It
        // then passes if next_up = 1, if the duration is not positive, or if integer progress
        // reaches the first parameter. For example, 30000 of 120000 ms gives 30000 * 100 / 120000
        // = 25, which passes for minProgress 20 but not for 30.
        final D81 u = Ch0.d(2, "SELECT * FROM resume_position WHERE title != '' AND completed = 0 AND orphaned_at IS NULL AND (next_up = 1 OR duration_millis <= 0 OR position_millis * 100 / duration_millis >= ?) ORDER BY updated_at DESC LIMIT ?");
        final D81 sqlQuery = u;
        // minProgress must bind to 1 and limit to 2 because that is their order in the SQL.
        // Swapping them would filter by the limit and cap by the progress.
        sqlQuery.b0(1, minProgress);
        final D81 sqlQuery2 = u;
        sqlQuery2.b0(2, limit);
        final WatchHistoryCallable watchHistoryCallable = new WatchHistoryCallable(this, u, 1);
        return LB.o(this.database, new String[] { "resume_position" }, watchHistoryCallable);
    }

    @Override
    public final Object updatePosition(final ResumePositionEntity p1, final wD p2) {
        // Copies every field of p1 into a new entity except the last constructor argument, which
        // is always null here, then inserts that copy.
        final ResumePositionEntity copy$default = new ResumePositionEntity(p1.providerId, p1.instanceId, p1.itemId, p1.positionMillis, p1.durationMillis, p1.updatedAt, p1.title, p1.posterUrl, p1.kind, p1.completed, p1.seriesKey, p1.season, p1.episode, p1.seriesJson, p1.nextUp, p1.imdbId, p1.tmdbId, p1.year, p1.episodeReleaseDate, null);
        final Object insertInTransaction = this.insertInTransaction(copy$default, p2);
        // If the insert suspends, the COROUTINE_SUSPENDED marker is returned as is so the caller
        // suspends too. Otherwise the insert's result is replaced with NW1.a.
        final Object coroutine_SUSPENDED = uE.COROUTINE_SUSPENDED;
        Object a = insertInTransaction;
        if (insertInTransaction != coroutine_SUSPENDED) {
            a = NW1.a;
        }
        return a;
    }

    public final Object insertInTransaction(final ResumePositionEntity resumePositionEntity,
            final wD p2) {
        // The callable ties the entity to insertAdapter, and LB.s receives the database, that
        // callable and the continuation.
        final ResumePositionInsertCallable roomCallable = new ResumePositionInsertCallable(this.database, this.insertAdapter, resumePositionEntity);
        return LB.s(this.database, roomCallable, p2);
    }

}
