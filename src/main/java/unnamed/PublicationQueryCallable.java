/*
 * Runs one of six fixed row readers against a bound query, chosen by an integer kind, and turns
 * the cursor rows into mirror state or mirror generation entities. call() switches on kind: 0 and
 * 1 read the first state row, 2 reads all state rows, 3 and 4 read the first generation row, and
 * any other value reads all generation rows. Every reader opens a cursor through CursorUtils.query
 * on the holder's database, resolves column indexes by name, and closes the cursor in a finally
 * block. Kinds 1 and 4 leave the query unreleased after reading, and finalize releases it for them
 * instead.
 */
package unnamed;

import android.database.Cursor;

import com.dordavan.core.database.DordavanDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * The Callable is raw, so call() returns Object. The result is a MirrorStateEntity, a
 * MirrorGenerationEntity, an ArrayList of either, or null, and the caller must know from the kind
 * which of these to expect.
 */
public final class PublicationQueryCallable implements Callable {

    /**
     * Chooses both the reader in call() and the release path in finalize. Only 0 to 4 have their
     * own branches; every other value falls to the generation-list reader in call() and to
     * super.finalize() in finalize.
     */
    public final int kind;

    /**
     * Its result columns must include every name the chosen reader looks up, or
     * getColumnIndexOrThrow fails before any row is read. It is released inside call() for kinds
     * 0, 2, 3 and the default, and in finalize for kinds 1 and 4.
     */
    public final QueryStatement query;

    /**
     * Only its database field is used, read at the start of each reader; the cursor itself stays
     * local to each branch.
     */
    public final DatabaseHolder databaseHolder;

    /**
     * Stores the arguments as given, and no query runs until call(). The kind comes last here even
     * though it is the first field.
     */
    public PublicationQueryCallable(DatabaseHolder databaseHolder, QueryStatement roomSQLiteQuery, int i) {
        this.kind = i;
        this.query = roomSQLiteQuery;
        this.databaseHolder = databaseHolder;
    }

    /**
     * Reader for kind 4. It maps the same sixteen generation columns as kind 3 and returns the
     * first row as a MirrorGenerationEntity, or null when the query yields no rows. Its finally
     * closes only the cursor and never releases the query.
     */
    private final Object readGeneration() {
        // The cursor is opened before the try, so if this call throws there is nothing to close.
        Cursor cursorQuery = CursorUtils.query(this.databaseHolder.database, this.query);
        try {
            // Indexes are looked up by column name rather than position, so the query may list its
            // columns in any order. A missing name throws here, before the cursor moves, and the
            // finally still closes the cursor.
            int columnIndexOrThrow = ColumnIndexes.getColumnIndexOrThrow(cursorQuery, "generation_id");
            int columnIndexOrThrow2 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery, "provider_id");
            int columnIndexOrThrow3 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery, "instance_id");
            int columnIndexOrThrow4 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery, "identity_scheme_version");
            int columnIndexOrThrow5 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery, "identity_fingerprint");
            int columnIndexOrThrow6 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery, "publication_mode");
            int columnIndexOrThrow7 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery, "status");
            int columnIndexOrThrow8 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery, "channel_count");
            int columnIndexOrThrow9 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery, "movie_count");
            int columnIndexOrThrow10 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery, "series_count");
            int columnIndexOrThrow11 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery, "category_count");
            int columnIndexOrThrow12 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery, "created_at");
            int columnIndexOrThrow13 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery, "completed_at");
            int columnIndexOrThrow14 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery, "published_at");
            int columnIndexOrThrow15 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery, "failure_category");
            int columnIndexOrThrow16 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery, "kind_scope");
            // Stays null unless moveToFirst finds a row, so an empty result returns null instead
            // of throwing.
            MirrorGenerationEntity mirrorGenerationEntity = null;
            // Only the first row is mapped; any later rows are ignored.
            if (cursorQuery.moveToFirst()) {
                // generation_id, provider_id, instance_id, publication_mode, status and created_at
                // are read without an isNull check. All other columns go through isNull and become
                // a null Integer, Long or String.
                long j = cursorQuery.getLong(columnIndexOrThrow);
                String string2 = cursorQuery.getString(columnIndexOrThrow2);
                String string3 = cursorQuery.getString(columnIndexOrThrow3);
                // Checking isNull before boxing keeps SQL NULL distinct from zero. A row with
                // identity_scheme_version NULL yields null, while one holding 0 yields Integer 0.
                Integer numValueOf = cursorQuery.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(cursorQuery.getInt(columnIndexOrThrow4));
                String string4 = cursorQuery.isNull(columnIndexOrThrow5) ? null : cursorQuery.getString(columnIndexOrThrow5);
                String string5 = cursorQuery.getString(columnIndexOrThrow6);
                String string6 = cursorQuery.getString(columnIndexOrThrow7);
                Integer numValueOf2 = cursorQuery.isNull(columnIndexOrThrow8) ? null : Integer.valueOf(cursorQuery.getInt(columnIndexOrThrow8));
                Integer numValueOf3 = cursorQuery.isNull(columnIndexOrThrow9) ? null : Integer.valueOf(cursorQuery.getInt(columnIndexOrThrow9));
                Integer numValueOf4 = cursorQuery.isNull(columnIndexOrThrow10) ? null : Integer.valueOf(cursorQuery.getInt(columnIndexOrThrow10));
                Integer numValueOf5 = cursorQuery.isNull(columnIndexOrThrow11) ? null : Integer.valueOf(cursorQuery.getInt(columnIndexOrThrow11));
                // The arguments are positional and follow the entity's constructor order: id,
                // provider, instance, scheme version, fingerprint, mode, status, four counts, then
                // created_at, completed_at, published_at, failure_category and kind_scope.
                MirrorGenerationEntity mirrorGenerationEntity2 = new MirrorGenerationEntity(j, string2, string3, numValueOf, string4, string5, string6, numValueOf2, numValueOf3, numValueOf4, numValueOf5, cursorQuery.getLong(columnIndexOrThrow12), cursorQuery.isNull(columnIndexOrThrow13) ? null : Long.valueOf(cursorQuery.getLong(columnIndexOrThrow13)), cursorQuery.isNull(columnIndexOrThrow14) ? null : Long.valueOf(cursorQuery.getLong(columnIndexOrThrow14)), cursorQuery.isNull(columnIndexOrThrow15) ? null : cursorQuery.getString(columnIndexOrThrow15), cursorQuery.isNull(columnIndexOrThrow16) ? null : cursorQuery.getString(columnIndexOrThrow16));
                mirrorGenerationEntity = mirrorGenerationEntity2;
            }
            return mirrorGenerationEntity;
        } finally {
            // This runs on success, on an empty result and on a failed column lookup; the query
            // itself is left for finalize.
            cursorQuery.close();
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            // Returns a single MirrorStateEntity from the first row, or null when no row matches,
            // and releases the query along with the cursor.
            case 0:
                DordavanDatabase_Impl dordavanDatabase_Impl = this.databaseHolder.database;
                QueryStatement roomSQLiteQuery = this.query;
                Cursor cursorQuery = CursorUtils.query(dordavanDatabase_Impl, roomSQLiteQuery);
                try {
                    // Kinds 0, 1 and 2 look up the same fifteen state column names. A change to
                    // the state columns has to be made in all three branches and in the
                    // MirrorStateEntity argument order.
                    int columnIndexOrThrow = ColumnIndexes.getColumnIndexOrThrow(cursorQuery, "provider_id");
                    int columnIndexOrThrow2 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery, "instance_id");
                    int columnIndexOrThrow3 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery, "identity_scheme_version");
                    int columnIndexOrThrow4 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery, "identity_fingerprint");
                    int columnIndexOrThrow5 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery, "active_generation_id");
                    int columnIndexOrThrow6 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery, "pending_generation_id");
                    int columnIndexOrThrow7 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery, "phase");
                    int columnIndexOrThrow8 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery, "channel_count");
                    int columnIndexOrThrow9 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery, "movie_count");
                    int columnIndexOrThrow10 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery, "series_count");
                    int columnIndexOrThrow11 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery, "category_count");
                    int columnIndexOrThrow12 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery, "build_started_at");
                    int columnIndexOrThrow13 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery, "last_publication_at");
                    int columnIndexOrThrow14 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery, "last_failure_category");
                    int columnIndexOrThrow15 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery, "cleanup_required");
                    MirrorStateEntity mirrorState = null;
                    if (cursorQuery.moveToFirst()) {
                        // provider_id, instance_id, phase and cleanup_required are read without an
                        // isNull check. The scheme version, fingerprint, both generation ids, the
                        // four counts, both timestamps and last_failure_category may come back
                        // null.
                        String string2 = cursorQuery.getString(columnIndexOrThrow);
                        String string3 = cursorQuery.getString(columnIndexOrThrow2);
                        Integer numValueOf = cursorQuery.isNull(columnIndexOrThrow3) ? null : Integer.valueOf(cursorQuery.getInt(columnIndexOrThrow3));
                        String string4 = cursorQuery.isNull(columnIndexOrThrow4) ? null : cursorQuery.getString(columnIndexOrThrow4);
                        // Generation ids are boxed Longs, so a missing active or pending
                        // generation is null rather than 0.
                        Long lValueOf = cursorQuery.isNull(columnIndexOrThrow5) ? null : Long.valueOf(cursorQuery.getLong(columnIndexOrThrow5));
                        Long lValueOf2 = cursorQuery.isNull(columnIndexOrThrow6) ? null : Long.valueOf(cursorQuery.getLong(columnIndexOrThrow6));
                        String string5 = cursorQuery.getString(columnIndexOrThrow7);
                        Integer numValueOf2 = cursorQuery.isNull(columnIndexOrThrow8) ? null : Integer.valueOf(cursorQuery.getInt(columnIndexOrThrow8));
                        Integer numValueOf3 = cursorQuery.isNull(columnIndexOrThrow9) ? null : Integer.valueOf(cursorQuery.getInt(columnIndexOrThrow9));
                        Integer numValueOf4 = cursorQuery.isNull(columnIndexOrThrow10) ? null : Integer.valueOf(cursorQuery.getInt(columnIndexOrThrow10));
                        Integer numValueOf5 = cursorQuery.isNull(columnIndexOrThrow11) ? null : Integer.valueOf(cursorQuery.getInt(columnIndexOrThrow11));
                        Long lValueOf3 = cursorQuery.isNull(columnIndexOrThrow12) ? null : Long.valueOf(cursorQuery.getLong(columnIndexOrThrow12));
                        Long lValueOf4 = cursorQuery.isNull(columnIndexOrThrow13) ? null : Long.valueOf(cursorQuery.getLong(columnIndexOrThrow13));
                        // cleanup_required is stored as an integer and becomes true for any
                        // nonzero value: 1 or 2 give true, 0 gives false. The other arguments are
                        // positional in the MirrorStateEntity constructor order.
                        MirrorStateEntity mirrorState2 = new MirrorStateEntity(string2, string3, numValueOf, string4, lValueOf, lValueOf2, string5, numValueOf2, numValueOf3, numValueOf4, numValueOf5, lValueOf3, lValueOf4, cursorQuery.isNull(columnIndexOrThrow14) ? null : cursorQuery.getString(columnIndexOrThrow14), cursorQuery.getInt(columnIndexOrThrow15) != 0);
                        mirrorState = mirrorState2;
                    }
                    // This is null when the query returned no rows, since mirrorState is only
                    // assigned inside the moveToFirst branch.
                    return mirrorState;
                } finally {
                    cursorQuery.close();
                    // The release comes after the close and sits in the same finally, so the query
                    // is released even when a column is missing or the entity constructor throws.
                    roomSQLiteQuery.release();
                }
            // Uses the same mapping as kind 0, but the finally only closes the cursor; the query
            // stays held until finalize runs for this instance.
            case 1:
                Cursor cursorQuery2 = CursorUtils.query(this.databaseHolder.database, this.query);
                try {
                    int columnIndexOrThrow16 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery2, "provider_id");
                    int columnIndexOrThrow17 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery2, "instance_id");
                    int columnIndexOrThrow18 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery2, "identity_scheme_version");
                    int columnIndexOrThrow19 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery2, "identity_fingerprint");
                    int columnIndexOrThrow20 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery2, "active_generation_id");
                    int columnIndexOrThrow21 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery2, "pending_generation_id");
                    int columnIndexOrThrow22 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery2, "phase");
                    int columnIndexOrThrow23 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery2, "channel_count");
                    int columnIndexOrThrow24 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery2, "movie_count");
                    int columnIndexOrThrow25 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery2, "series_count");
                    int columnIndexOrThrow26 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery2, "category_count");
                    int columnIndexOrThrow27 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery2, "build_started_at");
                    int columnIndexOrThrow28 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery2, "last_publication_at");
                    int columnIndexOrThrow29 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery2, "last_failure_category");
                    int columnIndexOrThrow30 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery2, "cleanup_required");
                    MirrorStateEntity mirrorState3 = null;
                    // Only the first row is mapped; an empty result leaves mirrorState3 null.
                    if (cursorQuery2.moveToFirst()) {
                        String string7 = cursorQuery2.getString(columnIndexOrThrow16);
                        String string8 = cursorQuery2.getString(columnIndexOrThrow17);
                        Integer numValueOf6 = cursorQuery2.isNull(columnIndexOrThrow18) ? null : Integer.valueOf(cursorQuery2.getInt(columnIndexOrThrow18));
                        String string9 = cursorQuery2.isNull(columnIndexOrThrow19) ? null : cursorQuery2.getString(columnIndexOrThrow19);
                        Long lValueOf5 = cursorQuery2.isNull(columnIndexOrThrow20) ? null : Long.valueOf(cursorQuery2.getLong(columnIndexOrThrow20));
                        Long lValueOf6 = cursorQuery2.isNull(columnIndexOrThrow21) ? null : Long.valueOf(cursorQuery2.getLong(columnIndexOrThrow21));
                        String string10 = cursorQuery2.getString(columnIndexOrThrow22);
                        Integer numValueOf7 = cursorQuery2.isNull(columnIndexOrThrow23) ? null : Integer.valueOf(cursorQuery2.getInt(columnIndexOrThrow23));
                        Integer numValueOf8 = cursorQuery2.isNull(columnIndexOrThrow24) ? null : Integer.valueOf(cursorQuery2.getInt(columnIndexOrThrow24));
                        Integer numValueOf9 = cursorQuery2.isNull(columnIndexOrThrow25) ? null : Integer.valueOf(cursorQuery2.getInt(columnIndexOrThrow25));
                        Integer numValueOf10 = cursorQuery2.isNull(columnIndexOrThrow26) ? null : Integer.valueOf(cursorQuery2.getInt(columnIndexOrThrow26));
                        Long lValueOf7 = cursorQuery2.isNull(columnIndexOrThrow27) ? null : Long.valueOf(cursorQuery2.getLong(columnIndexOrThrow27));
                        Long lValueOf8 = cursorQuery2.isNull(columnIndexOrThrow28) ? null : Long.valueOf(cursorQuery2.getLong(columnIndexOrThrow28));
                        // The argument order matches kind 0 exactly, ending with the nonzero test
                        // on cleanup_required.
                        MirrorStateEntity mirrorState4 = new MirrorStateEntity(string7, string8, numValueOf6, string9, lValueOf5, lValueOf6, string10, numValueOf7, numValueOf8, numValueOf9, numValueOf10, lValueOf7, lValueOf8, cursorQuery2.isNull(columnIndexOrThrow29) ? null : cursorQuery2.getString(columnIndexOrThrow29), cursorQuery2.getInt(columnIndexOrThrow30) != 0);
                        mirrorState3 = mirrorState4;
                    }
                    return mirrorState3;
                } finally {
                    // No release here, unlike kinds 0, 2, 3 and the default branch.
                    cursorQuery2.close();
                }
            // Returns all state rows as an ArrayList. An empty result gives an empty list, never
            // null.
            case 2:
                DordavanDatabase_Impl dordavanDatabase_Impl2 = this.databaseHolder.database;
                QueryStatement roomSQLiteQuery2 = this.query;
                Cursor cursorQuery3 = CursorUtils.query(dordavanDatabase_Impl2, roomSQLiteQuery2);
                try {
                    int columnIndexOrThrow31 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery3, "provider_id");
                    int columnIndexOrThrow32 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery3, "instance_id");
                    int columnIndexOrThrow33 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery3, "identity_scheme_version");
                    int columnIndexOrThrow34 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery3, "identity_fingerprint");
                    int columnIndexOrThrow35 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery3, "active_generation_id");
                    int columnIndexOrThrow36 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery3, "pending_generation_id");
                    int columnIndexOrThrow37 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery3, "phase");
                    int columnIndexOrThrow38 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery3, "channel_count");
                    int columnIndexOrThrow39 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery3, "movie_count");
                    int columnIndexOrThrow40 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery3, "series_count");
                    int columnIndexOrThrow41 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery3, "category_count");
                    int columnIndexOrThrow42 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery3, "build_started_at");
                    int columnIndexOrThrow43 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery3, "last_publication_at");
                    int columnIndexOrThrow44 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery3, "last_failure_category");
                    int columnIndexOrThrow45 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery3, "cleanup_required");
                    // Capacity comes from getCount, so adding one entity per row does not grow the
                    // list; three rows give capacity 3.
                    ArrayList arrayList = new ArrayList(cursorQuery3.getCount());
                    // A fresh cursor starts before the first row, so the first moveToNext lands on
                    // row 0 and the loop ends after the last row.
                    while (cursorQuery3.moveToNext()) {
                        // Builds each entity inline with the same null handling and argument order
                        // as kinds 0 and 1.
                        arrayList.add(new MirrorStateEntity(cursorQuery3.getString(columnIndexOrThrow31), cursorQuery3.getString(columnIndexOrThrow32), cursorQuery3.isNull(columnIndexOrThrow33) ? null : Integer.valueOf(cursorQuery3.getInt(columnIndexOrThrow33)), cursorQuery3.isNull(columnIndexOrThrow34) ? null : cursorQuery3.getString(columnIndexOrThrow34), cursorQuery3.isNull(columnIndexOrThrow35) ? null : Long.valueOf(cursorQuery3.getLong(columnIndexOrThrow35)), cursorQuery3.isNull(columnIndexOrThrow36) ? null : Long.valueOf(cursorQuery3.getLong(columnIndexOrThrow36)), cursorQuery3.getString(columnIndexOrThrow37), cursorQuery3.isNull(columnIndexOrThrow38) ? null : Integer.valueOf(cursorQuery3.getInt(columnIndexOrThrow38)), cursorQuery3.isNull(columnIndexOrThrow39) ? null : Integer.valueOf(cursorQuery3.getInt(columnIndexOrThrow39)), cursorQuery3.isNull(columnIndexOrThrow40) ? null : Integer.valueOf(cursorQuery3.getInt(columnIndexOrThrow40)), cursorQuery3.isNull(columnIndexOrThrow41) ? null : Integer.valueOf(cursorQuery3.getInt(columnIndexOrThrow41)), cursorQuery3.isNull(columnIndexOrThrow42) ? null : Long.valueOf(cursorQuery3.getLong(columnIndexOrThrow42)), cursorQuery3.isNull(columnIndexOrThrow43) ? null : Long.valueOf(cursorQuery3.getLong(columnIndexOrThrow43)), cursorQuery3.isNull(columnIndexOrThrow44) ? null : cursorQuery3.getString(columnIndexOrThrow44), cursorQuery3.getInt(columnIndexOrThrow45) != 0));
                    }
                    return arrayList;
                } finally {
                    cursorQuery3.close();
                    // The query is released after the list is built, so the returned entities do
                    // not depend on it.
                    roomSQLiteQuery2.release();
                }
            // Reads the first generation row exactly as readGeneration does, but releases the
            // query in its own finally.
            case 3:
                DordavanDatabase_Impl dordavanDatabase_Impl3 = this.databaseHolder.database;
                QueryStatement roomSQLiteQuery3 = this.query;
                Cursor cursorQuery4 = CursorUtils.query(dordavanDatabase_Impl3, roomSQLiteQuery3);
                try {
                    // These are the same sixteen generation column names as in readGeneration and
                    // the default branch, and all three must change together.
                    int columnIndexOrThrow46 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery4, "generation_id");
                    int columnIndexOrThrow47 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery4, "provider_id");
                    int columnIndexOrThrow48 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery4, "instance_id");
                    int columnIndexOrThrow49 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery4, "identity_scheme_version");
                    int columnIndexOrThrow50 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery4, "identity_fingerprint");
                    int columnIndexOrThrow51 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery4, "publication_mode");
                    int columnIndexOrThrow52 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery4, "status");
                    int columnIndexOrThrow53 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery4, "channel_count");
                    int columnIndexOrThrow54 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery4, "movie_count");
                    int columnIndexOrThrow55 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery4, "series_count");
                    int columnIndexOrThrow56 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery4, "category_count");
                    int columnIndexOrThrow57 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery4, "created_at");
                    int columnIndexOrThrow58 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery4, "completed_at");
                    int columnIndexOrThrow59 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery4, "published_at");
                    int columnIndexOrThrow60 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery4, "failure_category");
                    int columnIndexOrThrow61 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery4, "kind_scope");
                    MirrorGenerationEntity mirrorGenerationEntity3 = null;
                    // An empty result skips this block and the method returns null.
                    if (cursorQuery4.moveToFirst()) {
                        long j2 = cursorQuery4.getLong(columnIndexOrThrow46);
                        String string12 = cursorQuery4.getString(columnIndexOrThrow47);
                        String string13 = cursorQuery4.getString(columnIndexOrThrow48);
                        Integer numValueOf11 = cursorQuery4.isNull(columnIndexOrThrow49) ? null : Integer.valueOf(cursorQuery4.getInt(columnIndexOrThrow49));
                        String string14 = cursorQuery4.isNull(columnIndexOrThrow50) ? null : cursorQuery4.getString(columnIndexOrThrow50);
                        String string15 = cursorQuery4.getString(columnIndexOrThrow51);
                        String string16 = cursorQuery4.getString(columnIndexOrThrow52);
                        Integer numValueOf12 = cursorQuery4.isNull(columnIndexOrThrow53) ? null : Integer.valueOf(cursorQuery4.getInt(columnIndexOrThrow53));
                        Integer numValueOf13 = cursorQuery4.isNull(columnIndexOrThrow54) ? null : Integer.valueOf(cursorQuery4.getInt(columnIndexOrThrow54));
                        Integer numValueOf14 = cursorQuery4.isNull(columnIndexOrThrow55) ? null : Integer.valueOf(cursorQuery4.getInt(columnIndexOrThrow55));
                        Integer numValueOf15 = cursorQuery4.isNull(columnIndexOrThrow56) ? null : Integer.valueOf(cursorQuery4.getInt(columnIndexOrThrow56));
                        // created_at is read as a plain long with no null check. completed_at and
                        // published_at become null Longs when unset, and failure_category and
                        // kind_scope become null Strings.
                        MirrorGenerationEntity mirrorGenerationEntity4 = new MirrorGenerationEntity(j2, string12, string13, numValueOf11, string14, string15, string16, numValueOf12, numValueOf13, numValueOf14, numValueOf15, cursorQuery4.getLong(columnIndexOrThrow57), cursorQuery4.isNull(columnIndexOrThrow58) ? null : Long.valueOf(cursorQuery4.getLong(columnIndexOrThrow58)), cursorQuery4.isNull(columnIndexOrThrow59) ? null : Long.valueOf(cursorQuery4.getLong(columnIndexOrThrow59)), cursorQuery4.isNull(columnIndexOrThrow60) ? null : cursorQuery4.getString(columnIndexOrThrow60), cursorQuery4.isNull(columnIndexOrThrow61) ? null : cursorQuery4.getString(columnIndexOrThrow61));
                        mirrorGenerationEntity3 = mirrorGenerationEntity4;
                    }
                    return mirrorGenerationEntity3;
                } finally {
                    cursorQuery4.close();
                    // Close comes before release here too, and both run even if mapping throws.
                    roomSQLiteQuery3.release();
                }
            // Shares the kind 3 mapping through readGeneration; the only difference is that the
            // query is released later, in finalize.
            case 4:
                return readGeneration();
            // Reached for kind 5 and any other value, including negatives. It returns all
            // generation rows as an ArrayList, which is empty when no rows match.
            default:
                DordavanDatabase_Impl dordavanDatabase_Impl4 = this.databaseHolder.database;
                QueryStatement roomSQLiteQuery4 = this.query;
                Cursor cursorQuery5 = CursorUtils.query(dordavanDatabase_Impl4, roomSQLiteQuery4);
                try {
                    int columnIndexOrThrow62 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery5, "generation_id");
                    int columnIndexOrThrow63 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery5, "provider_id");
                    int columnIndexOrThrow64 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery5, "instance_id");
                    int columnIndexOrThrow65 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery5, "identity_scheme_version");
                    int columnIndexOrThrow66 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery5, "identity_fingerprint");
                    int columnIndexOrThrow67 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery5, "publication_mode");
                    int columnIndexOrThrow68 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery5, "status");
                    int columnIndexOrThrow69 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery5, "channel_count");
                    int columnIndexOrThrow70 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery5, "movie_count");
                    int columnIndexOrThrow71 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery5, "series_count");
                    int columnIndexOrThrow72 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery5, "category_count");
                    int columnIndexOrThrow73 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery5, "created_at");
                    int columnIndexOrThrow74 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery5, "completed_at");
                    int columnIndexOrThrow75 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery5, "published_at");
                    int columnIndexOrThrow76 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery5, "failure_category");
                    int columnIndexOrThrow77 = ColumnIndexes.getColumnIndexOrThrow(cursorQuery5, "kind_scope");
                    // The list is presized to the row count, as in kind 2.
                    ArrayList arrayList2 = new ArrayList(cursorQuery5.getCount());
                    while (cursorQuery5.moveToNext()) {
                        // Each row maps the same sixteen columns in the same order and with the
                        // same null checks as readGeneration.
                        arrayList2.add(new MirrorGenerationEntity(cursorQuery5.getLong(columnIndexOrThrow62), cursorQuery5.getString(columnIndexOrThrow63), cursorQuery5.getString(columnIndexOrThrow64), cursorQuery5.isNull(columnIndexOrThrow65) ? null : Integer.valueOf(cursorQuery5.getInt(columnIndexOrThrow65)), cursorQuery5.isNull(columnIndexOrThrow66) ? null : cursorQuery5.getString(columnIndexOrThrow66), cursorQuery5.getString(columnIndexOrThrow67), cursorQuery5.getString(columnIndexOrThrow68), cursorQuery5.isNull(columnIndexOrThrow69) ? null : Integer.valueOf(cursorQuery5.getInt(columnIndexOrThrow69)), cursorQuery5.isNull(columnIndexOrThrow70) ? null : Integer.valueOf(cursorQuery5.getInt(columnIndexOrThrow70)), cursorQuery5.isNull(columnIndexOrThrow71) ? null : Integer.valueOf(cursorQuery5.getInt(columnIndexOrThrow71)), cursorQuery5.isNull(columnIndexOrThrow72) ? null : Integer.valueOf(cursorQuery5.getInt(columnIndexOrThrow72)), cursorQuery5.getLong(columnIndexOrThrow73), cursorQuery5.isNull(columnIndexOrThrow74) ? null : Long.valueOf(cursorQuery5.getLong(columnIndexOrThrow74)), cursorQuery5.isNull(columnIndexOrThrow75) ? null : Long.valueOf(cursorQuery5.getLong(columnIndexOrThrow75)), cursorQuery5.isNull(columnIndexOrThrow76) ? null : cursorQuery5.getString(columnIndexOrThrow76), cursorQuery5.isNull(columnIndexOrThrow77) ? null : cursorQuery5.getString(columnIndexOrThrow77)));
                    }
                    return arrayList2;
                } finally {
                    cursorQuery5.close();
                    // The release sits in the finally, so it also happens when mapping a row
                    // throws partway through the list.
                    roomSQLiteQuery4.release();
                }
        }
    }

    // kinds 1 and 4 do not release the query after reading, so it is released here
    @Override // java.lang.Object
    public void finalize() throws Throwable {
        // finalize runs when the garbage collector reclaims this instance. For kinds 1 and 4 the
        // query is released only then, at no fixed time after call() returns.
        switch (this.kind) {
            case 1:
                this.query.release();
                break;
            case 4:
                this.query.release();
                break;
            default:
                // The other kinds already released the query in call() and only delegate to
                // Object.finalize; kinds 1 and 4 skip this super call.
                super.finalize();
                break;
        }
    }
}
