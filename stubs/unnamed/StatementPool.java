// Stand-in for androidx.room.SharedSQLiteStatement under a renamed name.
package unnamed;

/**
 * The shared write statement under the name the DAOs' statement classes extend. Those classes
 * give their SQL under one of three renamed names of createQuery (sql, createSql, getSql); each
 * overrides one, and the others stay null here.
 */
public abstract class StatementPool extends SharedSQLiteStatement {
    public StatementPool(androidx.room.RoomDatabase database) {
        super(database);
    }

    public String sql() {
        return null;
    }

    public String createSql() {
        return null;
    }

    public String getSql() {
        return null;
    }

    @Override
    protected final String createQuery() {
        String query = sql();
        if (query == null) {
            query = createSql();
        }
        if (query == null) {
            query = getSql();
        }
        if (query == null) {
            throw new IllegalStateException(getClass().getName() + " gives no SQL");
        }
        return query;
    }

    // --- db helper: acquire under its minified name (Hf1's a(), typed as this class hands it out) ---

    /** acquire() under its minified name. */
    @Override
    public final SqlStatement a() {
        return acquire();
    }
}
