/*
 * Runs one of two reads against the EPG DAO's database, chosen by kind. Kind 0 turns every row
 * into a ProgressRemovalSuppressionEntity and releases the statement once reading ends. Any other
 * kind returns the first column of the first row as an Integer. Kind 1 leaves releasing the
 * statement to finalize.
 */
package unnamed;

import android.database.Cursor;

import com.dordavan.core.database.DordavanDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class DatabaseQueryCallable2 implements Callable<Object> {
    public final int kind;
    public final SqlQuery statement;
    public final EpgDao database;

    public DatabaseQueryCallable2(EpgDao database, SqlQuery statement, int kind) {
        this.kind = kind;
        this.statement = statement;
        this.database = database;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                {
                    DordavanDatabase_Impl db = (DordavanDatabase_Impl) this.database.db;
                    SqlQuery statement = this.statement;
                    Cursor cursor = CursorUtils.query(db, statement);
                    try {
                        // Column indexes are resolved once before the loop, so a missing column
                        // throws before any row is read.
                        int connectorIdIndex = MediaUtils.getColumnIndexOrThrow(cursor, "connector_id");
                        int accountKeyIndex = MediaUtils.getColumnIndexOrThrow(cursor, "account_key");
                        int groupKeyIndex = MediaUtils.getColumnIndexOrThrow(cursor, "group_key");
                        int removedAtIndex = MediaUtils.getColumnIndexOrThrow(cursor, "removed_at");
                        int createdAtIndex = MediaUtils.getColumnIndexOrThrow(cursor, "created_at");
                        // Sized to the row count up front, so the list does not grow while it
                        // fills.
                        ArrayList list = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String connectorId = cursor.getString(connectorIdIndex);
                            String accountKey = cursor.getString(accountKeyIndex);
                            String groupKey = cursor.getString(groupKeyIndex);
                            long removedAt = cursor.getLong(removedAtIndex);
                            long createdAt = cursor.getLong(createdAtIndex);
                            list.add(new ProgressRemovalSuppressionEntity(removedAt, createdAt, connectorId, accountKey, groupKey));
                        }
                        return list;
                    } finally {
                        cursor.close();
                        statement.release();
                    }
                }
            default:
                {
                    Cursor cursor2 = CursorUtils.query(this.database.db, this.statement);
                    try {
                        // An empty result gives 0 rather than null, so the caller always receives
                        // an Integer.
                        return cursor2.moveToFirst() ? Integer.valueOf(cursor2.getInt(0)) : Integer.valueOf(0);
                    } finally {
                        cursor2.close();
                    }
                }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Only kind 1 releases the statement here; kind 0 has already released it in call, and
        // other kinds just run the inherited finalize.
        switch (this.kind) {
            case 1:
                this.statement.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
