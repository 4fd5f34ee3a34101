/*
 * Runs one of six queries for the owner DAO when call() is invoked and turns the cursor into an
 * ArrayList. queryIndex picks the row shape: 0, 3 and any value outside 0 to 5 give column 0
 * strings, 1 and 2 give ChannelLogoInput rows, 4 gives ChannelFlagRow and 5 gives
 * GuideChannelLogoRow. Each branch takes its cursor from CompatClassLoader.K with the owner's
 * database and the stored statement, and a finally block closes the cursor and then calls the
 * statement's n().
 */
package unnamed;

import android.database.Cursor;

import com.dordavan.core.database.DordavanDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Implements the raw Callable, so call() returns Object; the caller gets an ArrayList whose
 * element type depends on queryIndex.
 */
public final class CursorReader implements Callable {
    /**
     * Chosen at construction and used on every call(); it is the only input that selects the
     * branch.
     */
    public final int queryIndex;
    public final SqlQuery statement;
    public final EpgQueryDao owner;


    /**
     * Arguments come as DAO, statement, index, while the fields are declared index first.
     */
    public CursorReader(EpgQueryDao epgQueryDao, SqlQuery sqlStatement, int id) {
        this.queryIndex = id;
        this.statement = sqlStatement;
        this.owner = epgQueryDao;
    }

    @Override
    public final Object call() {
        switch (this.queryIndex) {
            case 0: {
                DordavanDatabase_Impl database = this.owner.database;
                SqlQuery query = this.statement;
                Cursor cursor = CompatClassLoader.K(database, query);
                try {
                    // getCount() only sizes the list; on an empty cursor moveToNext is false at
                    // once and an empty list is returned.
                    ArrayList result = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        result.add(cursor.getString(0));
                    }
                    return result;
                } finally {
                    // The cursor is closed before n() runs on the statement, and both run even if
                    // a getString or a row constructor throws.
                    cursor.close();
                    query.n();
                }
            }
            case 1: {
                DordavanDatabase_Impl database = this.owner.database;
                SqlQuery query = this.statement;
                Cursor cursor = CompatClassLoader.K(database, query);
                try {
                    ArrayList result = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(0);
                        // Only column 0 is read without an isNull check; columns 1 to 3 become
                        // null when the cell is SQL NULL.
                        String epgChannelId = cursor.isNull(1) ? null : cursor.getString(1);
                        String logoUrl = cursor.isNull(2) ? null : cursor.getString(2);
                        String guideLogoUrl = cursor.isNull(3) ? null : cursor.getString(3);
                        result.add(new ChannelLogoInput(id, epgChannelId, logoUrl, guideLogoUrl));
                    }
                    return result;
                } finally {
                    cursor.close();
                    query.n();
                }
            }
            // Reads rows exactly as case 1; only the statement handed in sets the two apart.
            case 2: {
                DordavanDatabase_Impl database = this.owner.database;
                SqlQuery query = this.statement;
                Cursor cursor = CompatClassLoader.K(database, query);
                try {
                    ArrayList result = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(0);
                        String epgChannelId = cursor.isNull(1) ? null : cursor.getString(1);
                        String logoUrl = cursor.isNull(2) ? null : cursor.getString(2);
                        String guideLogoUrl = cursor.isNull(3) ? null : cursor.getString(3);
                        result.add(new ChannelLogoInput(id, epgChannelId, logoUrl, guideLogoUrl));
                    }
                    return result;
                } finally {
                    cursor.close();
                    query.n();
                }
            }
            // Same as case 0: a list of the column 0 strings.
            case 3: {
                DordavanDatabase_Impl database = this.owner.database;
                SqlQuery query = this.statement;
                Cursor cursor = CompatClassLoader.K(database, query);
                try {
                    ArrayList result = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        result.add(cursor.getString(0));
                    }
                    return result;
                } finally {
                    cursor.close();
                    query.n();
                }
            }
            case 4: {
                DordavanDatabase_Impl database = this.owner.database;
                SqlQuery query = this.statement;
                Cursor cursor = CompatClassLoader.K(database, query);
                try {
                    ArrayList result = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(0);
                        // Any nonzero integer maps to true, so 1 or 2 give true and 0 gives false.
                        boolean flag = cursor.getInt(1) != 0;
                        result.add(new ChannelFlagRow(id, flag));
                    }
                    return result;
                } finally {
                    cursor.close();
                    query.n();
                }
            }
            case 5: {
                DordavanDatabase_Impl database = this.owner.database;
                SqlQuery query = this.statement;
                Cursor cursor = CompatClassLoader.K(database, query);
                try {
                    ArrayList result = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(0);
                        // Unlike cases 1 and 2, column 1 here is read with no isNull check.
                        String logoUrl = cursor.getString(1);
                        result.add(new GuideChannelLogoRow(id, logoUrl));
                    }
                    return result;
                } finally {
                    cursor.close();
                    query.n();
                }
            }
            // Every other index, negatives included, lands here and reads column 0 strings like
            // cases 0 and 3.
            default: {
                DordavanDatabase_Impl database = this.owner.database;
                SqlQuery query = this.statement;
                Cursor cursor = CompatClassLoader.K(database, query);
                try {
                    ArrayList result = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        result.add(cursor.getString(0));
                    }
                    return result;
                } finally {
                    cursor.close();
                    query.n();
                }
            }
        }
    }
}
