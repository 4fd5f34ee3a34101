package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Stores one watchlist suppression (SourceRepository.updateSourceState): the account key and
 * identity key of a remote watchlist entry that a favourite added here stands for, with when it was
 * added, replacing an older suppression of the same entry. Returns Unit.
 *
 * <p>The row's kind (SourceStateUpdate.kind) has no column in the build's watchlist_suppression
 * table (account_key, identity_key, created_at), so it is not stored.
 */
public final class SuppressionInsertCallable implements Callable<Object> {
    public final SqlSource owner;
    public final SourceStateUpdate row;

    public SuppressionInsertCallable(SqlSource owner, SourceStateUpdate row) {
        this.owner = owner;
        this.row = row;
    }

    @Override
    public Object call() {
        owner.database.beginTransaction();
        try {
            SupportSQLiteStatement statement = owner.database.compileStatement(
                    "INSERT OR REPLACE INTO watchlist_suppression (account_key, identity_key, created_at) VALUES (?, ?, ?)");
            try {
                statement.bindString(1, row.providerId);
                statement.bindString(2, row.instanceId);
                statement.bindLong(3, row.timestamp);
                statement.executeInsert();
            } finally {
                try {
                    statement.close();
                } catch (IOException ignored) {
                }
            }
            owner.database.setTransactionSuccessful();
        } finally {
            owner.database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
