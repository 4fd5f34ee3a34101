// Stand-in for androidx.room.InvalidationTracker (androidx.room runtime), not served for the JVM.
package androidx.room;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells observers which of their tables changed. Temporary triggers on every table mark it in
 * room_table_modification_log; after each outermost write transaction the database asks for a
 * refresh, which reads and clears the marks and tells each observer of one of its tables.
 */
public class InvalidationTracker {
    private static final String LOG_TABLE = "room_table_modification_log";

    private final RoomDatabase database;
    private final String[] tableNames;
    private final Map<String, Integer> tableIds = new LinkedHashMap<>();
    private final List<Observer> observers = new CopyOnWriteArrayList<>();
    private SupportSQLiteDatabase trackedDatabase;

    /**
     * This stub ignores shadowTablesMap and viewTables, so only the listed table names are known,
     * and addObserver throws for a view name; the library maps shadow tables to their content
     * tables and resolves views to their tables.
     */
    public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTablesMap,
            Map<String, Set<String>> viewTables, String... tableNames) {
        this.database = database;
        this.tableNames = tableNames;
        for (int i = 0; i < tableNames.length; i++) {
            tableIds.put(tableNames[i].toLowerCase(Locale.US), i);
        }
    }

    public InvalidationTracker(RoomDatabase database, String... tableNames) {
        this(database, Collections.emptyMap(), Collections.emptyMap(), tableNames);
    }

    /** Sets up the log table and the triggers on a newly opened database. */
    synchronized void internalInit(SupportSQLiteDatabase db) {
        if (trackedDatabase == db) {
            return;
        }
        db.execSQL("CREATE TEMP TABLE IF NOT EXISTS " + LOG_TABLE
                + " (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
        // This stub creates triggers for every table at open; the library only keeps triggers on
        // tables that some observer is watching.
        for (Map.Entry<String, Integer> entry : tableIds.entrySet()) {
            String table = entry.getKey();
            int id = entry.getValue();
            db.execSQL("INSERT OR IGNORE INTO " + LOG_TABLE + " VALUES(" + id + ", 0)");
            for (String operation : new String[] {"UPDATE", "DELETE", "INSERT"}) {
                db.execSQL("CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_" + table + "_" + operation
                        + "` AFTER " + operation + " ON `" + table + "` BEGIN UPDATE " + LOG_TABLE
                        + " SET invalidated = 1 WHERE table_id = " + id + " AND invalidated = 0; END");
            }
        }
        trackedDatabase = db;
    }

    public void addObserver(Observer observer) {
        for (String table : observer.tables) {
            if (!tableIds.containsKey(table.toLowerCase(Locale.US))) {
                throw new IllegalArgumentException("There is no table with name " + table);
            }
        }
        // The list lets the same observer be added twice and notified twice; the library keeps one
        // entry per observer.
        observers.add(observer);
    }

    public void removeObserver(Observer observer) {
        observers.remove(observer);
    }

    /** Reads and clears the change marks, then tells the observers of the tables changed. */
    public void refreshVersionsSync() {
        SupportSQLiteDatabase db;
        synchronized (this) {
            db = trackedDatabase;
        }
        if (db == null || !db.isOpen() || db.inTransaction()) {
            return;
        }
        Set<String> changed = new HashSet<>();
        try (Cursor cursor = db.query("SELECT table_id FROM " + LOG_TABLE + " WHERE invalidated = 1")) {
            while (cursor.moveToNext()) {
                changed.add(tableNames[cursor.getInt(0)]);
            }
        }
        if (changed.isEmpty()) {
            return;
        }
        db.execSQL("UPDATE " + LOG_TABLE + " SET invalidated = 0 WHERE invalidated = 1");
        notifyObserversByTableNames(changed.toArray(new String[0]));
    }

    /** Tells the observers of any of the named tables that they changed. */
    public void notifyObserversByTableNames(String... tables) {
        Set<String> lower = new HashSet<>();
        for (String table : tables) {
            lower.add(table.toLowerCase(Locale.US));
        }
        for (Observer observer : new ArrayList<>(observers)) {
            Set<String> hit = new HashSet<>();
            for (String table : observer.tables) {
                if (lower.contains(table.toLowerCase(Locale.US))) {
                    hit.add(table);
                }
            }
            if (!hit.isEmpty()) {
                observer.onInvalidated(hit);
            }
        }
    }

    public RoomDatabase getDatabase() {
        return database;
    }

    /** Watches some tables. */
    public abstract static class Observer {
        public final String[] tables;

        protected Observer(String firstTable, String... rest) {
            String[] all = new String[rest.length + 1];
            all[0] = firstTable;
            System.arraycopy(rest, 0, all, 1, rest.length);
            this.tables = all;
        }

        public Observer(String[] tables) {
            this.tables = tables.clone();
        }

        public abstract void onInvalidated(Set<String> tables);
    }
}
