/*
 * Runs one prepared SQL query against the database held by a ResumePositionDaoImpl and turns the
 * cursor into Java values, with the integer variant choosing the result shape. Variants 0 to 5
 * read rows of twenty named columns into ResumePositionEntity objects: a list for most of them,
 * and a single entity or null for variant 2. Any other variant reads one integer from the first
 * column. Every path closes its cursor in a finally block. Variants 2 through 5 and the default
 * also release the statement there, while 0 and 1 leave that to finalize, so their statement
 * outlives call().
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Implements the raw Callable, so call() returns Object and callers must cast to a List, a
 * ResumePositionEntity or an Integer according to the variant they constructed it with.
 */
public final class WatchHistoryCallable implements Callable {

    /**
     * Picks the branch in call() and decides where the statement is released: in finalize for 0
     * and 1, and at the end of call() for 2 to 5 and for any other value.
     */
    public final int variant;
    /**
     * The prepared query that every branch runs; whether it survives call() depends only on
     * variant.
     */
    public final SqlQuery statement;
    /**
     * Only its database field is read; no other state of the DAO is touched here.
     */
    public final ResumePositionDaoImpl dao;

    /**
     * No check is made on i, so any value outside 0 to 5 falls into the default branch of call()
     * and yields an Integer instead of entities.
     */
    public WatchHistoryCallable(ResumePositionDaoImpl resumePositionDaoImpl, SqlQuery sqlQuery, int i) {
        this.variant = i;
        this.statement = sqlQuery;
        this.dao = resumePositionDaoImpl;
    }

    /**
     * Builds the same entity list as variants 3 and 4, and is reached through variant 5.
     */
    private final Object loadWatchHistory() {
        // The cursor is obtained before the try, so the finally block covers only the column
        // lookups and row reading, not the query call itself.
        Cursor cursor = CompatClassLoader.query(this.dao.database, this.statement);
        try {
            // Each name is resolved to a position once, before any row is read, so the loop reads
            // by index and does not depend on the order in which the SELECT lists its columns.
            int providerIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "provider_id");
            int instanceIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "instance_id");
            int itemIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "item_id");
            int positionIndex = CursorColumns.getColumnIndexOrThrow(cursor, "position_millis");
            int durationIndex = CursorColumns.getColumnIndexOrThrow(cursor, "duration_millis");
            int updatedAtIndex = CursorColumns.getColumnIndexOrThrow(cursor, "updated_at");
            int titleIndex = CursorColumns.getColumnIndexOrThrow(cursor, "title");
            int posterUrlIndex = CursorColumns.getColumnIndexOrThrow(cursor, "poster_url");
            int kindIndex = CursorColumns.getColumnIndexOrThrow(cursor, "kind");
            int completedIndex = CursorColumns.getColumnIndexOrThrow(cursor, "completed");
            int seriesKeyIndex = CursorColumns.getColumnIndexOrThrow(cursor, "series_key");
            int seasonIndex = CursorColumns.getColumnIndexOrThrow(cursor, "season");
            int episodeIndex = CursorColumns.getColumnIndexOrThrow(cursor, "episode");
            int seriesJsonIndex = CursorColumns.getColumnIndexOrThrow(cursor, "series_json");
            int nextUpIndex = CursorColumns.getColumnIndexOrThrow(cursor, "next_up");
            int imdbIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "imdb_id");
            int tmdbIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "tmdb_id");
            int yearIndex = CursorColumns.getColumnIndexOrThrow(cursor, "year");
            int releaseDateIndex = CursorColumns.getColumnIndexOrThrow(cursor, "episode_release_date");
            int orphanedAtIndex = CursorColumns.getColumnIndexOrThrow(cursor, "orphaned_at");
            // Capacity is taken from the row count so the list never regrows while filling; an
            // empty result gives an empty list, not null.
            ArrayList list = new ArrayList(cursor.getCount());
            // A fresh cursor sits before the first row, so the first moveToNext lands on row 0 and
            // the loop stops after the last row.
            while (cursor.moveToNext()) {
                // Columns read without an isNull check (the three ids, position, duration,
                // updated_at, title, kind, completed, next_up) are treated as always present; the
                // others become null when the column holds SQL NULL. completed and next_up are
                // stored as integers and turned into booleans with != 0, so 0 gives false while 1
                // or 2 give true. season, episode and year are boxed as Integer and orphaned_at as
                // Long, so an absent value stays distinct from 0.
                list.add(new ResumePositionEntity(cursor.getString(providerIdIndex), cursor.getString(instanceIdIndex), cursor.getString(itemIdIndex), cursor.getLong(positionIndex), cursor.getLong(durationIndex), cursor.getLong(updatedAtIndex), cursor.getString(titleIndex), cursor.isNull(posterUrlIndex) ? null : cursor.getString(posterUrlIndex), cursor.getString(kindIndex), cursor.getInt(completedIndex) != 0, cursor.isNull(seriesKeyIndex) ? null : cursor.getString(seriesKeyIndex), cursor.isNull(seasonIndex) ? null : Integer.valueOf(cursor.getInt(seasonIndex)), cursor.isNull(episodeIndex) ? null : Integer.valueOf(cursor.getInt(episodeIndex)), cursor.isNull(seriesJsonIndex) ? null : cursor.getString(seriesJsonIndex), cursor.getInt(nextUpIndex) != 0, cursor.isNull(imdbIdIndex) ? null : cursor.getString(imdbIdIndex), cursor.isNull(tmdbIdIndex) ? null : cursor.getString(tmdbIdIndex), cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex)), cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex), cursor.isNull(orphanedAtIndex) ? null : Long.valueOf(cursor.getLong(orphanedAtIndex))));
            }
            // Rows come back in cursor order; the finally block still runs before the caller
            // receives the list.
            return list;
        } finally {
            // Runs on normal return and on exception alike, closing the cursor before the
            // statement is released.
            cursor.close();
            // Because release sits in the same finally block, the statement is given up even when
            // mapping a row throws.
            this.statement.release();
        }
    }

    @Override
    public Object call() {
        // Each case returns from inside its own block, so no case falls through to the next
        // despite the missing breaks.
        switch (this.variant) {
            // Variant 0 builds the same entity list as variant 3 but only closes the cursor,
            // leaving the statement to be released in finalize.
            case 0: {
                // The query is run again on every call(), so each invocation builds a new list
                // from the rows present at that moment.
                Cursor cursor = CompatClassLoader.query(this.dao.database, this.statement);
                try {
                    // These twenty lookups are repeated in six places (loadWatchHistory and
                    // variants 0 to 4); renaming or adding a column means changing every copy and
                    // the matching ResumePositionEntity arguments.
                    int providerIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "provider_id");
                    int instanceIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "instance_id");
                    int itemIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "item_id");
                    int positionIndex = CursorColumns.getColumnIndexOrThrow(cursor, "position_millis");
                    int durationIndex = CursorColumns.getColumnIndexOrThrow(cursor, "duration_millis");
                    int updatedAtIndex = CursorColumns.getColumnIndexOrThrow(cursor, "updated_at");
                    int titleIndex = CursorColumns.getColumnIndexOrThrow(cursor, "title");
                    int posterUrlIndex = CursorColumns.getColumnIndexOrThrow(cursor, "poster_url");
                    int kindIndex = CursorColumns.getColumnIndexOrThrow(cursor, "kind");
                    int completedIndex = CursorColumns.getColumnIndexOrThrow(cursor, "completed");
                    int seriesKeyIndex = CursorColumns.getColumnIndexOrThrow(cursor, "series_key");
                    int seasonIndex = CursorColumns.getColumnIndexOrThrow(cursor, "season");
                    int episodeIndex = CursorColumns.getColumnIndexOrThrow(cursor, "episode");
                    int seriesJsonIndex = CursorColumns.getColumnIndexOrThrow(cursor, "series_json");
                    int nextUpIndex = CursorColumns.getColumnIndexOrThrow(cursor, "next_up");
                    int imdbIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "imdb_id");
                    int tmdbIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "tmdb_id");
                    int yearIndex = CursorColumns.getColumnIndexOrThrow(cursor, "year");
                    int releaseDateIndex = CursorColumns.getColumnIndexOrThrow(cursor, "episode_release_date");
                    int orphanedAtIndex = CursorColumns.getColumnIndexOrThrow(cursor, "orphaned_at");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new ResumePositionEntity(cursor.getString(providerIdIndex), cursor.getString(instanceIdIndex), cursor.getString(itemIdIndex), cursor.getLong(positionIndex), cursor.getLong(durationIndex), cursor.getLong(updatedAtIndex), cursor.getString(titleIndex), cursor.isNull(posterUrlIndex) ? null : cursor.getString(posterUrlIndex), cursor.getString(kindIndex), cursor.getInt(completedIndex) != 0, cursor.isNull(seriesKeyIndex) ? null : cursor.getString(seriesKeyIndex), cursor.isNull(seasonIndex) ? null : Integer.valueOf(cursor.getInt(seasonIndex)), cursor.isNull(episodeIndex) ? null : Integer.valueOf(cursor.getInt(episodeIndex)), cursor.isNull(seriesJsonIndex) ? null : cursor.getString(seriesJsonIndex), cursor.getInt(nextUpIndex) != 0, cursor.isNull(imdbIdIndex) ? null : cursor.getString(imdbIdIndex), cursor.isNull(tmdbIdIndex) ? null : cursor.getString(tmdbIdIndex), cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex)), cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex), cursor.isNull(orphanedAtIndex) ? null : Long.valueOf(cursor.getLong(orphanedAtIndex))));
                    }
                    return list;
                } finally {
                    // Only the cursor is closed here; skipping release is what lets the statement
                    // be run by later calls.
                    cursor.close();
                }
            }
            // Variant 1 has the same body as variant 0, including keeping the statement past the
            // end of call().
            case 1: {
                Cursor cursor = CompatClassLoader.query(this.dao.database, this.statement);
                try {
                    int providerIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "provider_id");
                    int instanceIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "instance_id");
                    int itemIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "item_id");
                    int positionIndex = CursorColumns.getColumnIndexOrThrow(cursor, "position_millis");
                    int durationIndex = CursorColumns.getColumnIndexOrThrow(cursor, "duration_millis");
                    int updatedAtIndex = CursorColumns.getColumnIndexOrThrow(cursor, "updated_at");
                    int titleIndex = CursorColumns.getColumnIndexOrThrow(cursor, "title");
                    int posterUrlIndex = CursorColumns.getColumnIndexOrThrow(cursor, "poster_url");
                    int kindIndex = CursorColumns.getColumnIndexOrThrow(cursor, "kind");
                    int completedIndex = CursorColumns.getColumnIndexOrThrow(cursor, "completed");
                    int seriesKeyIndex = CursorColumns.getColumnIndexOrThrow(cursor, "series_key");
                    int seasonIndex = CursorColumns.getColumnIndexOrThrow(cursor, "season");
                    int episodeIndex = CursorColumns.getColumnIndexOrThrow(cursor, "episode");
                    int seriesJsonIndex = CursorColumns.getColumnIndexOrThrow(cursor, "series_json");
                    int nextUpIndex = CursorColumns.getColumnIndexOrThrow(cursor, "next_up");
                    int imdbIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "imdb_id");
                    int tmdbIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "tmdb_id");
                    int yearIndex = CursorColumns.getColumnIndexOrThrow(cursor, "year");
                    int releaseDateIndex = CursorColumns.getColumnIndexOrThrow(cursor, "episode_release_date");
                    int orphanedAtIndex = CursorColumns.getColumnIndexOrThrow(cursor, "orphaned_at");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new ResumePositionEntity(cursor.getString(providerIdIndex), cursor.getString(instanceIdIndex), cursor.getString(itemIdIndex), cursor.getLong(positionIndex), cursor.getLong(durationIndex), cursor.getLong(updatedAtIndex), cursor.getString(titleIndex), cursor.isNull(posterUrlIndex) ? null : cursor.getString(posterUrlIndex), cursor.getString(kindIndex), cursor.getInt(completedIndex) != 0, cursor.isNull(seriesKeyIndex) ? null : cursor.getString(seriesKeyIndex), cursor.isNull(seasonIndex) ? null : Integer.valueOf(cursor.getInt(seasonIndex)), cursor.isNull(episodeIndex) ? null : Integer.valueOf(cursor.getInt(episodeIndex)), cursor.isNull(seriesJsonIndex) ? null : cursor.getString(seriesJsonIndex), cursor.getInt(nextUpIndex) != 0, cursor.isNull(imdbIdIndex) ? null : cursor.getString(imdbIdIndex), cursor.isNull(tmdbIdIndex) ? null : cursor.getString(tmdbIdIndex), cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex)), cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex), cursor.isNull(orphanedAtIndex) ? null : Long.valueOf(cursor.getLong(orphanedAtIndex))));
                    }
                    return list;
                } finally {
                    // As in variant 0, the statement is not released here.
                    cursor.close();
                }
            }
            // Variant 2 reads at most one entity instead of a list.
            case 2: {
                Cursor cursor = CompatClassLoader.query(this.dao.database, this.statement);
                try {
                    int providerIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "provider_id");
                    int instanceIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "instance_id");
                    int itemIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "item_id");
                    int positionIndex = CursorColumns.getColumnIndexOrThrow(cursor, "position_millis");
                    int durationIndex = CursorColumns.getColumnIndexOrThrow(cursor, "duration_millis");
                    int updatedAtIndex = CursorColumns.getColumnIndexOrThrow(cursor, "updated_at");
                    int titleIndex = CursorColumns.getColumnIndexOrThrow(cursor, "title");
                    int posterUrlIndex = CursorColumns.getColumnIndexOrThrow(cursor, "poster_url");
                    int kindIndex = CursorColumns.getColumnIndexOrThrow(cursor, "kind");
                    int completedIndex = CursorColumns.getColumnIndexOrThrow(cursor, "completed");
                    int seriesKeyIndex = CursorColumns.getColumnIndexOrThrow(cursor, "series_key");
                    int seasonIndex = CursorColumns.getColumnIndexOrThrow(cursor, "season");
                    int episodeIndex = CursorColumns.getColumnIndexOrThrow(cursor, "episode");
                    int seriesJsonIndex = CursorColumns.getColumnIndexOrThrow(cursor, "series_json");
                    int nextUpIndex = CursorColumns.getColumnIndexOrThrow(cursor, "next_up");
                    int imdbIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "imdb_id");
                    int tmdbIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "tmdb_id");
                    int yearIndex = CursorColumns.getColumnIndexOrThrow(cursor, "year");
                    int releaseDateIndex = CursorColumns.getColumnIndexOrThrow(cursor, "episode_release_date");
                    int orphanedAtIndex = CursorColumns.getColumnIndexOrThrow(cursor, "orphaned_at");
                    // moveToFirst returns false on an empty result, giving null; otherwise only
                    // the first row is mapped with the same null rules as the list branches, so
                    // three matching rows still yield just the first in query order.
                    return cursor.moveToFirst() ? new ResumePositionEntity(cursor.getString(providerIdIndex), cursor.getString(instanceIdIndex), cursor.getString(itemIdIndex), cursor.getLong(positionIndex), cursor.getLong(durationIndex), cursor.getLong(updatedAtIndex), cursor.getString(titleIndex), cursor.isNull(posterUrlIndex) ? null : cursor.getString(posterUrlIndex), cursor.getString(kindIndex), cursor.getInt(completedIndex) != 0, cursor.isNull(seriesKeyIndex) ? null : cursor.getString(seriesKeyIndex), cursor.isNull(seasonIndex) ? null : Integer.valueOf(cursor.getInt(seasonIndex)), cursor.isNull(episodeIndex) ? null : Integer.valueOf(cursor.getInt(episodeIndex)), cursor.isNull(seriesJsonIndex) ? null : cursor.getString(seriesJsonIndex), cursor.getInt(nextUpIndex) != 0, cursor.isNull(imdbIdIndex) ? null : cursor.getString(imdbIdIndex), cursor.isNull(tmdbIdIndex) ? null : cursor.getString(tmdbIdIndex), cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex)), cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex), cursor.isNull(orphanedAtIndex) ? null : Long.valueOf(cursor.getLong(orphanedAtIndex))) : null;
                } finally {
                    cursor.close();
                    // Released whether or not a row was found, after the cursor is closed.
                    this.statement.release();
                }
            }
            // Variants 3 and 4 match loadWatchHistory: a full entity list with the statement
            // released once the cursor is closed.
            case 3: {
                Cursor cursor = CompatClassLoader.query(this.dao.database, this.statement);
                try {
                    int providerIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "provider_id");
                    int instanceIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "instance_id");
                    int itemIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "item_id");
                    int positionIndex = CursorColumns.getColumnIndexOrThrow(cursor, "position_millis");
                    int durationIndex = CursorColumns.getColumnIndexOrThrow(cursor, "duration_millis");
                    int updatedAtIndex = CursorColumns.getColumnIndexOrThrow(cursor, "updated_at");
                    int titleIndex = CursorColumns.getColumnIndexOrThrow(cursor, "title");
                    int posterUrlIndex = CursorColumns.getColumnIndexOrThrow(cursor, "poster_url");
                    int kindIndex = CursorColumns.getColumnIndexOrThrow(cursor, "kind");
                    int completedIndex = CursorColumns.getColumnIndexOrThrow(cursor, "completed");
                    int seriesKeyIndex = CursorColumns.getColumnIndexOrThrow(cursor, "series_key");
                    int seasonIndex = CursorColumns.getColumnIndexOrThrow(cursor, "season");
                    int episodeIndex = CursorColumns.getColumnIndexOrThrow(cursor, "episode");
                    int seriesJsonIndex = CursorColumns.getColumnIndexOrThrow(cursor, "series_json");
                    int nextUpIndex = CursorColumns.getColumnIndexOrThrow(cursor, "next_up");
                    int imdbIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "imdb_id");
                    int tmdbIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "tmdb_id");
                    int yearIndex = CursorColumns.getColumnIndexOrThrow(cursor, "year");
                    int releaseDateIndex = CursorColumns.getColumnIndexOrThrow(cursor, "episode_release_date");
                    int orphanedAtIndex = CursorColumns.getColumnIndexOrThrow(cursor, "orphaned_at");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new ResumePositionEntity(cursor.getString(providerIdIndex), cursor.getString(instanceIdIndex), cursor.getString(itemIdIndex), cursor.getLong(positionIndex), cursor.getLong(durationIndex), cursor.getLong(updatedAtIndex), cursor.getString(titleIndex), cursor.isNull(posterUrlIndex) ? null : cursor.getString(posterUrlIndex), cursor.getString(kindIndex), cursor.getInt(completedIndex) != 0, cursor.isNull(seriesKeyIndex) ? null : cursor.getString(seriesKeyIndex), cursor.isNull(seasonIndex) ? null : Integer.valueOf(cursor.getInt(seasonIndex)), cursor.isNull(episodeIndex) ? null : Integer.valueOf(cursor.getInt(episodeIndex)), cursor.isNull(seriesJsonIndex) ? null : cursor.getString(seriesJsonIndex), cursor.getInt(nextUpIndex) != 0, cursor.isNull(imdbIdIndex) ? null : cursor.getString(imdbIdIndex), cursor.isNull(tmdbIdIndex) ? null : cursor.getString(tmdbIdIndex), cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex)), cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex), cursor.isNull(orphanedAtIndex) ? null : Long.valueOf(cursor.getLong(orphanedAtIndex))));
                    }
                    return list;
                } finally {
                    cursor.close();
                    // Releasing here is the only difference between this branch and variants 0 and
                    // 1.
                    this.statement.release();
                }
            }
            // Variant 4 repeats variant 3 line for line.
            case 4: {
                Cursor cursor = CompatClassLoader.query(this.dao.database, this.statement);
                try {
                    int providerIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "provider_id");
                    int instanceIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "instance_id");
                    int itemIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "item_id");
                    int positionIndex = CursorColumns.getColumnIndexOrThrow(cursor, "position_millis");
                    int durationIndex = CursorColumns.getColumnIndexOrThrow(cursor, "duration_millis");
                    int updatedAtIndex = CursorColumns.getColumnIndexOrThrow(cursor, "updated_at");
                    int titleIndex = CursorColumns.getColumnIndexOrThrow(cursor, "title");
                    int posterUrlIndex = CursorColumns.getColumnIndexOrThrow(cursor, "poster_url");
                    int kindIndex = CursorColumns.getColumnIndexOrThrow(cursor, "kind");
                    int completedIndex = CursorColumns.getColumnIndexOrThrow(cursor, "completed");
                    int seriesKeyIndex = CursorColumns.getColumnIndexOrThrow(cursor, "series_key");
                    int seasonIndex = CursorColumns.getColumnIndexOrThrow(cursor, "season");
                    int episodeIndex = CursorColumns.getColumnIndexOrThrow(cursor, "episode");
                    int seriesJsonIndex = CursorColumns.getColumnIndexOrThrow(cursor, "series_json");
                    int nextUpIndex = CursorColumns.getColumnIndexOrThrow(cursor, "next_up");
                    int imdbIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "imdb_id");
                    int tmdbIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "tmdb_id");
                    int yearIndex = CursorColumns.getColumnIndexOrThrow(cursor, "year");
                    int releaseDateIndex = CursorColumns.getColumnIndexOrThrow(cursor, "episode_release_date");
                    int orphanedAtIndex = CursorColumns.getColumnIndexOrThrow(cursor, "orphaned_at");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new ResumePositionEntity(cursor.getString(providerIdIndex), cursor.getString(instanceIdIndex), cursor.getString(itemIdIndex), cursor.getLong(positionIndex), cursor.getLong(durationIndex), cursor.getLong(updatedAtIndex), cursor.getString(titleIndex), cursor.isNull(posterUrlIndex) ? null : cursor.getString(posterUrlIndex), cursor.getString(kindIndex), cursor.getInt(completedIndex) != 0, cursor.isNull(seriesKeyIndex) ? null : cursor.getString(seriesKeyIndex), cursor.isNull(seasonIndex) ? null : Integer.valueOf(cursor.getInt(seasonIndex)), cursor.isNull(episodeIndex) ? null : Integer.valueOf(cursor.getInt(episodeIndex)), cursor.isNull(seriesJsonIndex) ? null : cursor.getString(seriesJsonIndex), cursor.getInt(nextUpIndex) != 0, cursor.isNull(imdbIdIndex) ? null : cursor.getString(imdbIdIndex), cursor.isNull(tmdbIdIndex) ? null : cursor.getString(tmdbIdIndex), cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex)), cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex), cursor.isNull(orphanedAtIndex) ? null : Long.valueOf(cursor.getLong(orphanedAtIndex))));
                    }
                    return list;
                } finally {
                    cursor.close();
                    this.statement.release();
                }
            }
            // Variant 5 reaches the same list mapping through the private helper instead of inline
            // code.
            case 5:
                return loadWatchHistory();
            // Any variant other than 0 to 5 treats the query as a scalar and reads column 0 of the
            // first row as an int.
            default: {
                Cursor cursor = CompatClassLoader.query(this.dao.database, this.statement);
                try {
                    // An empty result gives 0 rather than null, so this branch returns an Integer
                    // either way; a first row holding 12 returns 12, and no rows returns 0.
                    return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
                } finally {
                    cursor.close();
                    // Released here just as in variants 2 to 5, after the cursor is closed.
                    this.statement.release();
                }
            }
        }
    }

    // Observed queries (variants 0 and 1) keep their statement until this callable is collected.
    @Override
    public void finalize() throws Throwable {
        // Runs only when the garbage collector finalizes this object, so the release for variants
        // 0 and 1 happens at no fixed point after the last call().
        switch (this.variant) {
            // Variants 0 and 1 are listed separately but do the same release.
            case 0:
                this.statement.release();
                break;
            case 1:
                this.statement.release();
                break;
            default:
                // Variants that already release in call() only defer to the superclass, which for
                // a direct Object subclass does nothing.
                super.finalize();
                break;
        }
    }
}
