package unnamed;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs one query over the {@code saved_source} table and reads its rows. Kinds 0 to 2 give a list
 * of {@link SourceEntity2}, kinds 3 and 4 a count, any other kind one row or null. The query goes
 * back to Room's pool when the rows are read.
 */
public final class SavedSourceQuery implements Callable<Object> {
    public final SourceDao dao;
    public final RoomSQLiteQuery query;
    public final int kind;

    public SavedSourceQuery(SourceDao dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object call() {
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            if (kind == 3 || kind == 4) {
                return cursor.moveToFirst() ? cursor.getInt(0) : 0;
            }
            List<SourceEntity2> rows = readRows(cursor);
            if (kind <= 2) {
                return rows;
            }
            return rows.isEmpty() ? null : rows.get(0);
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** Every row of the cursor; columns are found by name, so their order does not matter. */
    public static List<SourceEntity2> readRows(Cursor cursor) {
        int providerId = DBUtil.getColumnIndexOrThrow(cursor, "provider_id");
        int instanceId = DBUtil.getColumnIndexOrThrow(cursor, "instance_id");
        int displayName = DBUtil.getColumnIndexOrThrow(cursor, "display_name");
        int configJson = DBUtil.getColumnIndexOrThrow(cursor, "config_json");
        int liveEnabled = DBUtil.getColumnIndexOrThrow(cursor, "live_enabled");
        int vodEnabled = DBUtil.getColumnIndexOrThrow(cursor, "vod_enabled");
        int matchingEnabled = DBUtil.getColumnIndexOrThrow(cursor, "matching_enabled");
        int sortOrder = DBUtil.getColumnIndexOrThrow(cursor, "sort_order");
        int createdAt = DBUtil.getColumnIndexOrThrow(cursor, "created_at");
        int updatedAt = DBUtil.getColumnIndexOrThrow(cursor, "updated_at");
        List<SourceEntity2> rows = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            rows.add(new SourceEntity2(cursor.getString(providerId), cursor.getString(instanceId),
                    cursor.getString(displayName), cursor.getString(configJson), cursor.getInt(liveEnabled) != 0,
                    cursor.getInt(vodEnabled) != 0, cursor.getInt(matchingEnabled) != 0, cursor.getInt(sortOrder),
                    cursor.getLong(createdAt), cursor.getLong(updatedAt)));
        }
        return rows;
    }
}
