/*
 * Runs one prepared SqlQuery against the database held by a RemoteClient and maps the cursor rows
 * to objects, with index choosing the mapping. Indexes 0 through 4 each build a list of
 * ChannelRow2 from thirteen columns, index 5 reads a single nullable long from the first row, and
 * any other index builds AiringRow entries from four columns. Every branch closes the cursor and
 * then releases the query in a finally block, so the query is released whether call returns or a
 * column read throws.
 */
package unnamed;

import android.database.Cursor;

import com.dordavan.core.database.DordavanDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class DatabaseQueryCallable implements Callable<Object> {
    /**
     * Takes the query's owner, the query and the branch selector; all three are final, so one
     * instance always performs the same kind of mapping.
     */
    public DatabaseQueryCallable(RemoteClient dao, SqlQuery query, int index) {
        this.index = index;
        this.query = query;
        this.dao = dao;
    }

    public final SqlQuery query;

    public final RemoteClient dao;

    /**
     * Values 0 to 4 select the channel mapping and 5 the scalar lookup; every other value,
     * negative ones included, falls through to the airing mapping.
     */
    public final int index;

    @Override
    public final Object call() {
        switch (index) {
            case 0: {
                Cursor cursor = CursorUtils.query(dao.database, query);
                try {
                    ArrayList list;
                    // Presizes the list to the cursor's row count, then appends one ChannelRow2
                    // per row: columns 0, 1, 2 and 7 are read without null checks (a long, two
                    // strings, an int), while 3 to 6 and 8 to 12 turn SQL NULL into Java null,
                    // column 6 being boxed as an Integer. For example, a row whose column 4 is
                    // NULL passes null in that constructor slot rather than an empty string.
                    for (list = new ArrayList(cursor.getCount()); cursor.moveToNext(); ((ArrayList) list).add(new ChannelRow2(cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.isNull(3) ? null : cursor.getString(3), cursor.isNull(4) ? null : cursor.getString(4), cursor.isNull(5) ? null : cursor.getString(5), cursor.isNull(6) ? null : Integer.valueOf(cursor.getInt(6)), cursor.getInt(7), cursor.isNull(8) ? null : cursor.getString(8), cursor.isNull(9) ? null : cursor.getString(9), cursor.isNull(10) ? null : cursor.getString(10), cursor.isNull(11) ? null : cursor.getString(11), cursor.isNull(12) ? null : cursor.getString(12)))) ;
                    // A query with no rows returns an empty list, never null.
                    return list;
                } finally {
                    // Runs after a normal return and after an exception from a getter alike, and
                    // always closes the cursor before releasing the query.
                    cursor.close();
                    query.release();
                }
            }
            // Cases 1 through 4 use exactly the same column mapping as case 0, so their results
            // differ only by the query passed in.
            case 1: {
                Cursor cursor = CursorUtils.query(dao.database, query);
                try {
                    ArrayList list;
                    for (list = new ArrayList(cursor.getCount()); cursor.moveToNext(); ((ArrayList) list).add(new ChannelRow2(cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.isNull(3) ? null : cursor.getString(3), cursor.isNull(4) ? null : cursor.getString(4), cursor.isNull(5) ? null : cursor.getString(5), cursor.isNull(6) ? null : Integer.valueOf(cursor.getInt(6)), cursor.getInt(7), cursor.isNull(8) ? null : cursor.getString(8), cursor.isNull(9) ? null : cursor.getString(9), cursor.isNull(10) ? null : cursor.getString(10), cursor.isNull(11) ? null : cursor.getString(11), cursor.isNull(12) ? null : cursor.getString(12)))) ;
                    return list;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            case 2: {
                Cursor cursor = CursorUtils.query(dao.database, query);
                try {
                    ArrayList list;
                    for (list = new ArrayList(cursor.getCount()); cursor.moveToNext(); ((ArrayList) list).add(new ChannelRow2(cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.isNull(3) ? null : cursor.getString(3), cursor.isNull(4) ? null : cursor.getString(4), cursor.isNull(5) ? null : cursor.getString(5), cursor.isNull(6) ? null : Integer.valueOf(cursor.getInt(6)), cursor.getInt(7), cursor.isNull(8) ? null : cursor.getString(8), cursor.isNull(9) ? null : cursor.getString(9), cursor.isNull(10) ? null : cursor.getString(10), cursor.isNull(11) ? null : cursor.getString(11), cursor.isNull(12) ? null : cursor.getString(12)))) ;
                    return list;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            case 3: {
                Cursor cursor = CursorUtils.query(dao.database, query);
                try {
                    ArrayList list;
                    for (list = new ArrayList(cursor.getCount()); cursor.moveToNext(); ((ArrayList) list).add(new ChannelRow2(cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.isNull(3) ? null : cursor.getString(3), cursor.isNull(4) ? null : cursor.getString(4), cursor.isNull(5) ? null : cursor.getString(5), cursor.isNull(6) ? null : Integer.valueOf(cursor.getInt(6)), cursor.getInt(7), cursor.isNull(8) ? null : cursor.getString(8), cursor.isNull(9) ? null : cursor.getString(9), cursor.isNull(10) ? null : cursor.getString(10), cursor.isNull(11) ? null : cursor.getString(11), cursor.isNull(12) ? null : cursor.getString(12)))) ;
                    return list;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            case 4: {
                Cursor cursor = CursorUtils.query(dao.database, query);
                try {
                    ArrayList list;
                    for (list = new ArrayList(cursor.getCount()); cursor.moveToNext(); ((ArrayList) list).add(new ChannelRow2(cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.isNull(3) ? null : cursor.getString(3), cursor.isNull(4) ? null : cursor.getString(4), cursor.isNull(5) ? null : cursor.getString(5), cursor.isNull(6) ? null : Integer.valueOf(cursor.getInt(6)), cursor.getInt(7), cursor.isNull(8) ? null : cursor.getString(8), cursor.isNull(9) ? null : cursor.getString(9), cursor.isNull(10) ? null : cursor.getString(10), cursor.isNull(11) ? null : cursor.getString(11), cursor.isNull(12) ? null : cursor.getString(12)))) ;
                    return list;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            case 5: {
                Cursor cursor = CursorUtils.query(dao.database, query);
                try {
                    Object value;
                    // Only the first row is read and any further rows are ignored; an empty cursor
                    // and a NULL in column 0 both give null, so the result alone can't tell those
                    // two cases apart.
                    if (cursor.moveToFirst()) {
                        if (!(cursor.isNull(0))) {
                            value = Long.valueOf(cursor.getLong(0));
                        } else
                            value = null;
                    } else
                        value = null;
                    return value;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            default: {
                Cursor cursor = CursorUtils.query(dao.database, query);
                try {
                    ArrayList list;
                    // Builds one AiringRow per row from a string, two longs and a string in
                    // columns 0 to 3, read without null checks; an empty cursor gives an empty
                    // list.
                    for (list = new ArrayList(cursor.getCount()); cursor.moveToNext(); ((ArrayList) list).add(new AiringRow(cursor.getString(0), cursor.getLong(1), cursor.getLong(2), cursor.getString(3)))) ;
                    return list;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }
    }
}
