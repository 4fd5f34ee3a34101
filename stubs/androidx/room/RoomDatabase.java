// Stand-in for androidx.room.RoomDatabase (androidx.room runtime), not served for the JVM.
package androidx.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A database that a generated _Impl class completes with its open helper (schema) and its
 * invalidation tracker (table names). Queries and transactions go to the helper's writable
 * database; the end of each outermost transaction refreshes the tracker.
 */
public abstract class RoomDatabase {
    private static final ExecutorService SHARED_EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "room-query");
        thread.setDaemon(true);
        return thread;
    });

    private volatile SupportSQLiteOpenHelper openHelper;
    private InvalidationTracker invalidationTracker;
    private DatabaseConfiguration configuration;

    /** Sets the database up from its configuration; the builder calls this once. */
    public void init(DatabaseConfiguration configuration) {
        this.configuration = configuration;
        this.invalidationTracker = createInvalidationTracker();
        this.openHelper = createOpenHelper(configuration);
    }

    protected abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration);

    protected abstract InvalidationTracker createInvalidationTracker();

    public SupportSQLiteOpenHelper getOpenHelper() {
        return openHelper;
    }

    public InvalidationTracker getInvalidationTracker() {
        return invalidationTracker;
    }

    public DatabaseConfiguration getConfiguration() {
        return configuration;
    }

    /** The open writable database; opening it creates or migrates the schema the first time. */
    public SupportSQLiteDatabase getWritableDatabase() {
        SupportSQLiteDatabase db = openHelper.getWritableDatabase();
        invalidationTracker.internalInit(db);
        return db;
    }

    public boolean isOpen() {
        return openHelper != null && openHelper.getWritableDatabase().isOpen();
    }

    public void close() {
        openHelper.close();
    }

    /** Room refuses queries on the main thread; this stand-in allows them, as tests need. */
    public void assertNotMainThread() {
    }

    public Cursor query(String sql, Object[] args) {
        return query(new SimpleSQLiteQuery(sql, args));
    }

    public Cursor query(SupportSQLiteQuery query) {
        return query(query, null);
    }

    public Cursor query(SupportSQLiteQuery query, CancellationSignal signal) {
        return getWritableDatabase().query(query, signal);
    }

    public SupportSQLiteStatement compileStatement(String sql) {
        return getWritableDatabase().compileStatement(sql);
    }

    public void beginTransaction() {
        getWritableDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        getWritableDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        SupportSQLiteDatabase db = getWritableDatabase();
        db.endTransaction();
        if (!db.inTransaction()) {
            invalidationTracker.refreshVersionsSync();
        }
    }

    public boolean inTransaction() {
        return getWritableDatabase().inTransaction();
    }

    public void runInTransaction(Runnable body) {
        beginTransaction();
        try {
            body.run();
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    public <V> V runInTransaction(Callable<V> body) {
        beginTransaction();
        try {
            V result = body.call();
            setTransactionSuccessful();
            return result;
        } catch (RuntimeException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        } finally {
            endTransaction();
        }
    }

    /** Told when the database is created and each time it is opened. */
    public abstract static class Callback {
        public void onCreate(SupportSQLiteDatabase db) {
        }

        public void onOpen(SupportSQLiteDatabase db) {
        }

        public void onDestructiveMigration(SupportSQLiteDatabase db) {
        }
    }

    /** Builds a database of the generated class named after the declared one with "_Impl". */
    public static class Builder<T extends RoomDatabase> {
        private final android.content.Context context;
        private final Class<T> databaseClass;
        private final String name;
        public final java.util.List<Callback> callbacks = new java.util.ArrayList<>();
        public final java.util.List<Migration> migrations = new java.util.ArrayList<>();
        private SupportSQLiteOpenHelper.Factory factory;
        private boolean requireMigration = true;

        public Builder(android.content.Context context, Class<T> databaseClass, String name) {
            this.context = context;
            this.databaseClass = databaseClass;
            this.name = name;
        }

        public Builder<T> addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder<T> addMigrations(Migration... added) {
            java.util.Collections.addAll(migrations, added);
            return this;
        }

        public Builder<T> openHelperFactory(SupportSQLiteOpenHelper.Factory openHelperFactory) {
            this.factory = openHelperFactory;
            return this;
        }

        public T build() {
            SupportSQLiteOpenHelper.Factory helperFactory = factory != null
                    ? factory
                    : new androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory();
            T database = Room.getGeneratedImplementation(databaseClass, "_Impl");
            database.init(createConfiguration(context, name, helperFactory, callbacks, migrations, requireMigration));
            return database;
        }

        /** The configuration handed to the database; a renamed builder may hand a subclass. */
        protected DatabaseConfiguration createConfiguration(android.content.Context context, String name,
                SupportSQLiteOpenHelper.Factory helperFactory, java.util.List<Callback> callbacks,
                java.util.List<Migration> migrations, boolean requireMigration) {
            return new DatabaseConfiguration(context, name, helperFactory, callbacks, migrations, requireMigration);
        }
    }
}
