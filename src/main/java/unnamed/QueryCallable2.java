/*
 * Runs one of fifteen read branches against the DAO's database and turns the returned rows into
 * Java values. The branch is picked by the queryType given to the constructor. Depending on the
 * branch, the result is source entities, archive windows, strings, an integer, source assignments,
 * EPG channels or item mappings. call() opens a cursor with zB0.K on the stored query, maps the
 * rows, and in finally closes the cursor; for every type except 8 and 9 it also calls n() on the
 * query. For types 8 and 9, n() is called from finalize instead of after each run.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class QueryCallable2 implements Callable {
    /**
     * Read by both call() and finalize(). Values 0 to 13 have their own cases, and any other
     * value, negative included, takes the default single-mapping branch.
     */
    public final int queryType;
    /**
     * Fixed at construction and reused by every call() run. Whether n() is invoked on it after
     * each run or only at finalization depends on queryType.
     */
    public final SqlQuery query;
    public final EpgSourceDao dao;

    /**
     * The DAO comes first in the parameter list but is stored last. Only its database field is
     * read, and only when call() opens a cursor.
     */
    public QueryCallable2(EpgSourceDao epgSourceDao, SqlQuery query, int queryType) {
        this.queryType = queryType;
        this.query = query;
        this.dao = epgSourceDao;
    }

    // Queries 8 and 9 back observable results, so their query is released here instead of after each run.
    @Override
    public final void finalize() throws Throwable {
        // Types 8 and 9 call n() on the query and do not call Object's finalize. All other types
        // make no n() call here, because call() already made it.
        int i = this.queryType;
        SqlQuery query = this.query;
        switch (i) {
            case 8:
                query.n();
                return;
            case 9:
                query.n();
                return;
            default:
                super.finalize();
                return;
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Each branch has the same shape: open the cursor, map rows, then release in finally. This
        // order closes the cursor even when mapping a row throws.
        switch (this.queryType) {
            case 0: {
                // Cases 0, 1, 6, 7 and 8 share this source-row mapping line for line. They differ
                // only in the SQL held by the query passed in, and case 8 also differs in its
                // finally block.
                Cursor cursor = zB0.K(this.dao.database, this.query);
                try {
                    // The int returned for each column name is passed as the position to the
                    // cursor getters below. All eight are fetched before any row is read.
                    int idIndex = au0.D(cursor, "id");
                    int nameIndex = au0.D(cursor, "name");
                    int kindIndex = au0.D(cursor, "kind");
                    int urlIndex = au0.D(cursor, "url");
                    int originProviderIdIndex = au0.D(cursor, "origin_provider_id");
                    int originInstanceIdIndex = au0.D(cursor, "origin_instance_id");
                    int offsetMinutesIndex = au0.D(cursor, "offset_minutes");
                    int createdAtIndex = au0.D(cursor, "created_at");
                    // The list is presized to the cursor's row count. moveToNext starts before the
                    // first row, so a result with no rows yields an empty list, never null.
                    ArrayList sources = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // url and both origin columns become null when the column holds SQL NULL;
                        // id, name and kind are read with no null check. offset_minutes is read as
                        // an int and created_at as a long.
                        sources.add(new SourceEntity(cursor.getString(idIndex), cursor.getString(nameIndex), cursor.getString(kindIndex), cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex), cursor.isNull(originProviderIdIndex) ? null : cursor.getString(originProviderIdIndex), cursor.isNull(originInstanceIdIndex) ? null : cursor.getString(originInstanceIdIndex), cursor.getInt(offsetMinutesIndex), cursor.getLong(createdAtIndex)));
                    }
                    return sources;
                } finally {
                    cursor.close();
                    // n() follows close in the same finally block, so it runs whether mapping
                    // returns normally or throws.
                    this.query.n();
                }
            }
            case 1: {
                Cursor cursor = zB0.K(this.dao.database, this.query);
                try {
                    int idIndex = au0.D(cursor, "id");
                    int nameIndex = au0.D(cursor, "name");
                    int kindIndex = au0.D(cursor, "kind");
                    int urlIndex = au0.D(cursor, "url");
                    int originProviderIdIndex = au0.D(cursor, "origin_provider_id");
                    int originInstanceIdIndex = au0.D(cursor, "origin_instance_id");
                    int offsetMinutesIndex = au0.D(cursor, "offset_minutes");
                    int createdAtIndex = au0.D(cursor, "created_at");
                    ArrayList sources = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        sources.add(new SourceEntity(cursor.getString(idIndex), cursor.getString(nameIndex), cursor.getString(kindIndex), cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex), cursor.isNull(originProviderIdIndex) ? null : cursor.getString(originProviderIdIndex), cursor.isNull(originInstanceIdIndex) ? null : cursor.getString(originInstanceIdIndex), cursor.getInt(offsetMinutesIndex), cursor.getLong(createdAtIndex)));
                    }
                    return sources;
                } finally {
                    cursor.close();
                    this.query.n();
                }
            }
            case 2: {
                Cursor cursor = zB0.K(this.dao.database, this.query);
                try {
                    int idIndex = au0.D(cursor, "id");
                    int nameIndex = au0.D(cursor, "name");
                    int kindIndex = au0.D(cursor, "kind");
                    int urlIndex = au0.D(cursor, "url");
                    int originProviderIdIndex = au0.D(cursor, "origin_provider_id");
                    int originInstanceIdIndex = au0.D(cursor, "origin_instance_id");
                    int offsetMinutesIndex = au0.D(cursor, "offset_minutes");
                    int createdAtIndex = au0.D(cursor, "created_at");
                    SourceEntity sourceEntity = null;
                    // Only the first row is mapped. With no rows the result is null, and any
                    // further rows are ignored.
                    if (cursor.moveToFirst()) {
                        sourceEntity = new SourceEntity(cursor.getString(idIndex), cursor.getString(nameIndex), cursor.getString(kindIndex), cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex), cursor.isNull(originProviderIdIndex) ? null : cursor.getString(originProviderIdIndex), cursor.isNull(originInstanceIdIndex) ? null : cursor.getString(originInstanceIdIndex), cursor.getInt(offsetMinutesIndex), cursor.getLong(createdAtIndex));
                    }
                    return sourceEntity;
                } finally {
                    cursor.close();
                    this.query.n();
                }
            }
            case 3: {
                Cursor cursor = zB0.K(this.dao.database, this.query);
                try {
                    // Returns column 0 of the first row as a boxed int. With no row it returns 0
                    // rather than null, unlike case 11, which returns null.
                    if (cursor.moveToFirst()) {
                        return Integer.valueOf(cursor.getInt(0));
                    }
                    return 0;
                } finally {
                    cursor.close();
                    this.query.n();
                }
            }
            case 4: {
                Cursor cursor = zB0.K(this.dao.database, this.query);
                try {
                    ArrayList windows = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Columns are read by position, with no name lookup. Column 0 must hold
                        // the string and column 1 the int, in that order. An empty result gives an
                        // empty list.
                        windows.add(new EpgChannelArchiveWindow(cursor.getString(0), cursor.getInt(1)));
                    }
                    return windows;
                } finally {
                    cursor.close();
                    this.query.n();
                }
            }
            case 5: {
                Cursor cursor = zB0.K(this.dao.database, this.query);
                try {
                    ArrayList values = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Collects column 0 of every row into a list of strings, in cursor order;
                        // an empty result gives an empty list.
                        values.add(cursor.getString(0));
                    }
                    return values;
                } finally {
                    cursor.close();
                    this.query.n();
                }
            }
            case 6: {
                Cursor cursor = zB0.K(this.dao.database, this.query);
                try {
                    int idIndex = au0.D(cursor, "id");
                    int nameIndex = au0.D(cursor, "name");
                    int kindIndex = au0.D(cursor, "kind");
                    int urlIndex = au0.D(cursor, "url");
                    int originProviderIdIndex = au0.D(cursor, "origin_provider_id");
                    int originInstanceIdIndex = au0.D(cursor, "origin_instance_id");
                    int offsetMinutesIndex = au0.D(cursor, "offset_minutes");
                    int createdAtIndex = au0.D(cursor, "created_at");
                    ArrayList sources = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        sources.add(new SourceEntity(cursor.getString(idIndex), cursor.getString(nameIndex), cursor.getString(kindIndex), cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex), cursor.isNull(originProviderIdIndex) ? null : cursor.getString(originProviderIdIndex), cursor.isNull(originInstanceIdIndex) ? null : cursor.getString(originInstanceIdIndex), cursor.getInt(offsetMinutesIndex), cursor.getLong(createdAtIndex)));
                    }
                    return sources;
                } finally {
                    cursor.close();
                    this.query.n();
                }
            }
            case 7: {
                Cursor cursor = zB0.K(this.dao.database, this.query);
                try {
                    int idIndex = au0.D(cursor, "id");
                    int nameIndex = au0.D(cursor, "name");
                    int kindIndex = au0.D(cursor, "kind");
                    int urlIndex = au0.D(cursor, "url");
                    int originProviderIdIndex = au0.D(cursor, "origin_provider_id");
                    int originInstanceIdIndex = au0.D(cursor, "origin_instance_id");
                    int offsetMinutesIndex = au0.D(cursor, "offset_minutes");
                    int createdAtIndex = au0.D(cursor, "created_at");
                    ArrayList sources = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        sources.add(new SourceEntity(cursor.getString(idIndex), cursor.getString(nameIndex), cursor.getString(kindIndex), cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex), cursor.isNull(originProviderIdIndex) ? null : cursor.getString(originProviderIdIndex), cursor.isNull(originInstanceIdIndex) ? null : cursor.getString(originInstanceIdIndex), cursor.getInt(offsetMinutesIndex), cursor.getLong(createdAtIndex)));
                    }
                    return sources;
                } finally {
                    cursor.close();
                    this.query.n();
                }
            }
            case 8: {
                Cursor cursor = zB0.K(this.dao.database, this.query);
                try {
                    int idIndex = au0.D(cursor, "id");
                    int nameIndex = au0.D(cursor, "name");
                    int kindIndex = au0.D(cursor, "kind");
                    int urlIndex = au0.D(cursor, "url");
                    int originProviderIdIndex = au0.D(cursor, "origin_provider_id");
                    int originInstanceIdIndex = au0.D(cursor, "origin_instance_id");
                    int offsetMinutesIndex = au0.D(cursor, "offset_minutes");
                    int createdAtIndex = au0.D(cursor, "created_at");
                    ArrayList sources = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        sources.add(new SourceEntity(cursor.getString(idIndex), cursor.getString(nameIndex), cursor.getString(kindIndex), cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex), cursor.isNull(originProviderIdIndex) ? null : cursor.getString(originProviderIdIndex), cursor.isNull(originInstanceIdIndex) ? null : cursor.getString(originInstanceIdIndex), cursor.getInt(offsetMinutesIndex), cursor.getLong(createdAtIndex)));
                    }
                    return sources;
                } finally {
                    // Only the cursor is closed here. The n() call on the query is left to
                    // finalize, and case 9 does the same.
                    cursor.close();
                }
            }
            case 9: {
                Cursor cursor = zB0.K(this.dao.database, this.query);
                try {
                    int providerIdIndex = au0.D(cursor, "provider_id");
                    int instanceIdIndex = au0.D(cursor, "instance_id");
                    int sourceIdIndex = au0.D(cursor, "source_id");
                    int priorityIndex = au0.D(cursor, "priority");
                    int enabledIndex = au0.D(cursor, "enabled");
                    ArrayList options = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The constructor takes priority first, even though it is the fourth
                        // column looked up. enabled is read as an int, and any nonzero value
                        // becomes true; for example, 2 gives true and 0 gives false.
                        options.add(new EpgSourceAssignmentEntity(cursor.getInt(priorityIndex), cursor.getString(providerIdIndex), cursor.getString(instanceIdIndex), cursor.getString(sourceIdIndex), cursor.getInt(enabledIndex) != 0));
                    }
                    return options;
                } finally {
                    cursor.close();
                }
            }
            case 10: {
                Cursor cursor = zB0.K(this.dao.database, this.query);
                try {
                    int providerIdIndex = au0.D(cursor, "provider_id");
                    int instanceIdIndex = au0.D(cursor, "instance_id");
                    int sourceIdIndex = au0.D(cursor, "source_id");
                    int priorityIndex = au0.D(cursor, "priority");
                    int enabledIndex = au0.D(cursor, "enabled");
                    EpgSourceAssignmentEntity option = null;
                    if (cursor.moveToFirst()) {
                        // Same row mapping as case 9, but only the first row is used; the result
                        // is null when there is no row.
                        option = new EpgSourceAssignmentEntity(cursor.getInt(priorityIndex), cursor.getString(providerIdIndex), cursor.getString(instanceIdIndex), cursor.getString(sourceIdIndex), cursor.getInt(enabledIndex) != 0);
                    }
                    return option;
                } finally {
                    cursor.close();
                    this.query.n();
                }
            }
            case 11: {
                Cursor cursor = zB0.K(this.dao.database, this.query);
                try {
                    // Returns null both when there is no row and when column 0 of the first row is
                    // SQL NULL. The isNull check keeps a NULL from being handed back as a number.
                    Integer value = (cursor.moveToFirst() && !cursor.isNull(0)) ? Integer.valueOf(cursor.getInt(0)) : null;
                    return value;
                } finally {
                    cursor.close();
                    this.query.n();
                }
            }
            case 12: {
                Cursor cursor = zB0.K(this.dao.database, this.query);
                try {
                    int sourceIdIndex = au0.D(cursor, "source_id");
                    int epgChannelIdIndex = au0.D(cursor, "epg_channel_id");
                    int displayNameIndex = au0.D(cursor, "display_name");
                    int iconUrlIndex = au0.D(cursor, "icon_url");
                    ArrayList channels = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Only icon_url may come back null. source_id, epg_channel_id and
                        // display_name are read directly.
                        channels.add(new EpgChannelEntity(cursor.getString(sourceIdIndex), cursor.getString(epgChannelIdIndex), cursor.getString(displayNameIndex), cursor.isNull(iconUrlIndex) ? null : cursor.getString(iconUrlIndex)));
                    }
                    return channels;
                } finally {
                    cursor.close();
                    this.query.n();
                }
            }
            case 13: {
                Cursor cursor = zB0.K(this.dao.database, this.query);
                try {
                    int providerIdIndex = au0.D(cursor, "provider_id");
                    int instanceIdIndex = au0.D(cursor, "instance_id");
                    int itemIdIndex = au0.D(cursor, "item_id");
                    int sourceIdIndex = au0.D(cursor, "source_id");
                    int epgChannelIdIndex = au0.D(cursor, "epg_channel_id");
                    ArrayList mappings = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // All five columns are read as strings with no null checks, in the order
                        // the ItemEpgMapping constructor takes them. The same mapping is reused by
                        // the default branch.
                        mappings.add(new ItemEpgMapping(cursor.getString(providerIdIndex), cursor.getString(instanceIdIndex), cursor.getString(itemIdIndex), cursor.getString(sourceIdIndex), cursor.getString(epgChannelIdIndex)));
                    }
                    return mappings;
                } finally {
                    cursor.close();
                    this.query.n();
                }
            }
            // Reached by any queryType above 13 or below 0. It maps only the first row into an
            // ItemEpgMapping, or returns null when no row matches.
            default: {
                Cursor cursor = zB0.K(this.dao.database, this.query);
                try {
                    int providerIdIndex = au0.D(cursor, "provider_id");
                    int instanceIdIndex = au0.D(cursor, "instance_id");
                    int itemIdIndex = au0.D(cursor, "item_id");
                    int sourceIdIndex = au0.D(cursor, "source_id");
                    int epgChannelIdIndex = au0.D(cursor, "epg_channel_id");
                    ItemEpgMapping itemEpgMapping = null;
                    if (cursor.moveToFirst()) {
                        itemEpgMapping = new ItemEpgMapping(cursor.getString(providerIdIndex), cursor.getString(instanceIdIndex), cursor.getString(itemIdIndex), cursor.getString(sourceIdIndex), cursor.getString(epgChannelIdIndex));
                    }
                    return itemEpgMapping;
                } finally {
                    cursor.close();
                    this.query.n();
                }
            }
        }
    }
}
