// Stand-in for androidx.room.EntityDeletionOrUpdateAdapter (androidx.room runtime), not served for the JVM.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

/** Deletes or updates entities with a shared statement, binding each one with {@link #bind}. */
public abstract class EntityDeletionOrUpdateAdapter<T> extends SharedSQLiteStatement {
    public EntityDeletionOrUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    protected abstract void bind(SupportSQLiteStatement statement, T entity);

    public final int handle(T entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(statement, entity);
            return statement.executeUpdateDelete();
        } finally {
            release(statement);
        }
    }
}
