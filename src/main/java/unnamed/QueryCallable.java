package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs one of ChannelDao's pooled queries and maps its rows, then gives the query back to the
 * pool. Kinds 0 and 1 read column 0 as source keys, 2 reads one EXISTS flag, 3 reads
 * (item_id, title, epg_channel_id) rows.
 */
public final class QueryCallable implements Callable {
    public final ChannelDao dao;
    public final QueryStatement query;
    public final int kind;

    public QueryCallable(ChannelDao dao, QueryStatement query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        Cursor cursor = CompatClassLoader.query(dao.database, query);
        try {
            switch (kind) {
                case 0:
                case 1: {
                    List<Long> keys = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        keys.add(cursor.getLong(0));
                    }
                    return keys;
                }
                case 2:
                    return cursor.moveToFirst() && cursor.getInt(0) != 0;
                default: {
                    List<ItemKey> rows = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        rows.add(new ItemKey(cursor.getString(0), cursor.getString(1),
                                cursor.isNull(2) ? null : cursor.getString(2)));
                    }
                    return rows;
                }
            }
        } finally {
            cursor.close();
            query.release();
        }
    }
}
