/*
 * Runs one database read, chosen by kind, and returns either a list of row objects or a single
 * int. Each call opens a cursor on owner.database with the stored query, resolves the column
 * indices by name once, converts every row, and closes the cursor in a finally block. Kinds 0, 2
 * and 3 build RemoteWatchlistEntity lists. Kind 4 builds ListRow lists that add provider,
 * instance, item and poster columns. Kind 1 and any other value read the first column of the first
 * row. Whether call releases the query depends on the kind, and finalize covers kinds 1 and 4.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CursorQueryCallable implements Callable {
    /**
     * Selects the branch in both call and finalize; any value other than 0 to 4 takes the default
     * branch.
     */
    public final int kind;
    public final D81 query;
    public final DaoHolder owner;

    /**
     * Only stores its arguments; no query runs until call.
     */
    public CursorQueryCallable(DaoHolder daoHolder, D81 sqlQuery, int i) {
        this.kind = i;
        this.query = sqlQuery;
        this.owner = daoHolder;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                // The cursor opens before the try, so the finally block runs only once a cursor
                // exists.
                Cursor cursor = zB0.K(this.owner.database, this.query);
                try {
                    // Indices are resolved once before the loop, so the work for each row is only
                    // positional reads.
                    int entryKeyIndex = au0.D(cursor, "entry_key");
                    int connectorIdIndex = au0.D(cursor, "connector_id");
                    int accountKeyIndex = au0.D(cursor, "account_key");
                    int identityKeyIndex = au0.D(cursor, "identity_key");
                    int kindIndex = au0.D(cursor, "kind");
                    int traktRankIndex = au0.D(cursor, "trakt_rank");
                    int listedAtIndex = au0.D(cursor, "listed_at");
                    int traktIdIndex = au0.D(cursor, "trakt_id");
                    int slugIndex = au0.D(cursor, "slug");
                    int imdbIdIndex = au0.D(cursor, "imdb_id");
                    int tmdbIdIndex = au0.D(cursor, "tmdb_id");
                    int titleIndex = au0.D(cursor, "title");
                    int yearIndex = au0.D(cursor, "year");
                    // The list is sized from getCount and filled in cursor order, one entity per
                    // row.
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Columns that can be NULL go through isNull, so a SQL NULL becomes a Java
                        // null. The key, kind, rank and listed_at columns are read without that
                        // check.
                        list.add(new RemoteWatchlistEntity(cursor.getString(entryKeyIndex), cursor.getString(connectorIdIndex), cursor.getString(accountKeyIndex), cursor.getString(identityKeyIndex), cursor.getString(kindIndex), cursor.getInt(traktRankIndex), cursor.getLong(listedAtIndex), cursor.isNull(traktIdIndex) ? null : Long.valueOf(cursor.getLong(traktIdIndex)), cursor.isNull(slugIndex) ? null : cursor.getString(slugIndex), cursor.isNull(imdbIdIndex) ? null : cursor.getString(imdbIdIndex), cursor.isNull(tmdbIdIndex) ? null : cursor.getString(tmdbIdIndex), cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex), cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex))));
                    }
                    return list;
                } finally {
                    // The cursor closes before the query is released, and both steps run whether
                    // the row conversion succeeds or throws.
                    cursor.close();
                    this.query.n();
                }
            }
            case 1: {
                Cursor cursor = zB0.K(this.owner.database, this.query);
                try {
                    // An empty result gives 0 rather than null, so this branch returns an Integer
                    // in every case where the read succeeds.
                    return Integer.valueOf(cursor.moveToFirst() ? cursor.getInt(0) : 0);
                } finally {
                    // Unlike kind 0, this branch does not release the query; finalize does it for
                    // this kind.
                    cursor.close();
                }
            }
            case 2: {
                Cursor cursor = zB0.K(this.owner.database, this.query);
                try {
                    // Reads the same thirteen columns into RemoteWatchlistEntity as kind 0, and
                    // releases the query the same way.
                    int entryKeyIndex = au0.D(cursor, "entry_key");
                    int connectorIdIndex = au0.D(cursor, "connector_id");
                    int accountKeyIndex = au0.D(cursor, "account_key");
                    int identityKeyIndex = au0.D(cursor, "identity_key");
                    int kindIndex = au0.D(cursor, "kind");
                    int traktRankIndex = au0.D(cursor, "trakt_rank");
                    int listedAtIndex = au0.D(cursor, "listed_at");
                    int traktIdIndex = au0.D(cursor, "trakt_id");
                    int slugIndex = au0.D(cursor, "slug");
                    int imdbIdIndex = au0.D(cursor, "imdb_id");
                    int tmdbIdIndex = au0.D(cursor, "tmdb_id");
                    int titleIndex = au0.D(cursor, "title");
                    int yearIndex = au0.D(cursor, "year");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new RemoteWatchlistEntity(cursor.getString(entryKeyIndex), cursor.getString(connectorIdIndex), cursor.getString(accountKeyIndex), cursor.getString(identityKeyIndex), cursor.getString(kindIndex), cursor.getInt(traktRankIndex), cursor.getLong(listedAtIndex), cursor.isNull(traktIdIndex) ? null : Long.valueOf(cursor.getLong(traktIdIndex)), cursor.isNull(slugIndex) ? null : cursor.getString(slugIndex), cursor.isNull(imdbIdIndex) ? null : cursor.getString(imdbIdIndex), cursor.isNull(tmdbIdIndex) ? null : cursor.getString(tmdbIdIndex), cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex), cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex))));
                    }
                    return list;
                } finally {
                    cursor.close();
                    this.query.n();
                }
            }
            case 3: {
                Cursor cursor = zB0.K(this.owner.database, this.query);
                try {
                    // A third copy of the kind 0 mapping, with the same columns, null handling and
                    // release order.
                    int entryKeyIndex = au0.D(cursor, "entry_key");
                    int connectorIdIndex = au0.D(cursor, "connector_id");
                    int accountKeyIndex = au0.D(cursor, "account_key");
                    int identityKeyIndex = au0.D(cursor, "identity_key");
                    int kindIndex = au0.D(cursor, "kind");
                    int traktRankIndex = au0.D(cursor, "trakt_rank");
                    int listedAtIndex = au0.D(cursor, "listed_at");
                    int traktIdIndex = au0.D(cursor, "trakt_id");
                    int slugIndex = au0.D(cursor, "slug");
                    int imdbIdIndex = au0.D(cursor, "imdb_id");
                    int tmdbIdIndex = au0.D(cursor, "tmdb_id");
                    int titleIndex = au0.D(cursor, "title");
                    int yearIndex = au0.D(cursor, "year");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new RemoteWatchlistEntity(cursor.getString(entryKeyIndex), cursor.getString(connectorIdIndex), cursor.getString(accountKeyIndex), cursor.getString(identityKeyIndex), cursor.getString(kindIndex), cursor.getInt(traktRankIndex), cursor.getLong(listedAtIndex), cursor.isNull(traktIdIndex) ? null : Long.valueOf(cursor.getLong(traktIdIndex)), cursor.isNull(slugIndex) ? null : cursor.getString(slugIndex), cursor.isNull(imdbIdIndex) ? null : cursor.getString(imdbIdIndex), cursor.isNull(tmdbIdIndex) ? null : cursor.getString(tmdbIdIndex), cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex), cursor.isNull(yearIndex) ? null : Integer.valueOf(cursor.getInt(yearIndex))));
                    }
                    return list;
                } finally {
                    cursor.close();
                    this.query.n();
                }
            }
            case 4: {
                Cursor cursor = zB0.K(this.owner.database, this.query);
                try {
                    // Reads fifteen columns. trakt_id, imdb_id, tmdb_id and poster_url may be
                    // NULL, while provider_id, instance_id, item_id and title are read without a
                    // null check.
                    int entryKeyIndex = au0.D(cursor, "entry_key");
                    int connectorIdIndex = au0.D(cursor, "connector_id");
                    int accountKeyIndex = au0.D(cursor, "account_key");
                    int identityKeyIndex = au0.D(cursor, "identity_key");
                    int kindIndex = au0.D(cursor, "kind");
                    int traktRankIndex = au0.D(cursor, "trakt_rank");
                    int listedAtIndex = au0.D(cursor, "listed_at");
                    int traktIdIndex = au0.D(cursor, "trakt_id");
                    int imdbIdIndex = au0.D(cursor, "imdb_id");
                    int tmdbIdIndex = au0.D(cursor, "tmdb_id");
                    int providerIdIndex = au0.D(cursor, "provider_id");
                    int instanceIdIndex = au0.D(cursor, "instance_id");
                    int itemIdIndex = au0.D(cursor, "item_id");
                    int titleIndex = au0.D(cursor, "title");
                    int posterUrlIndex = au0.D(cursor, "poster_url");
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(new ListRow(cursor.getString(entryKeyIndex), cursor.getString(connectorIdIndex), cursor.getString(accountKeyIndex), cursor.getString(identityKeyIndex), cursor.getString(kindIndex), cursor.getInt(traktRankIndex), cursor.getLong(listedAtIndex), cursor.isNull(traktIdIndex) ? null : Long.valueOf(cursor.getLong(traktIdIndex)), cursor.isNull(imdbIdIndex) ? null : cursor.getString(imdbIdIndex), cursor.isNull(tmdbIdIndex) ? null : cursor.getString(tmdbIdIndex), cursor.getString(providerIdIndex), cursor.getString(instanceIdIndex), cursor.getString(itemIdIndex), cursor.getString(titleIndex), cursor.isNull(posterUrlIndex) ? null : cursor.getString(posterUrlIndex)));
                    }
                    return list;
                } finally {
                    // This branch does not release the query; finalize handles it for kind 4.
                    cursor.close();
                }
            }
            default: {
                Cursor cursor = zB0.K(this.owner.database, this.query);
                try {
                    // Uses the same first-column read as kind 1, but this branch releases the
                    // query right after closing the cursor.
                    return Integer.valueOf(cursor.moveToFirst() ? cursor.getInt(0) : 0);
                } finally {
                    cursor.close();
                    this.query.n();
                }
            }
        }
    }

    // Variants 1 and 4 do not release the query after the call, so it is released here.
    @Override
    public void finalize() throws Throwable {
        // Kinds that already release the query in call fall through to super.finalize, so they do
        // not release it a second time here.
        switch (this.kind) {
            case 1:
                this.query.n();
                return;
            case 4:
                this.query.n();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
