package unnamed;

/**
 * DAO over watchlist_suppression that DordavanDatabase.favoriteDao() hands out (binding 122: the
 * suppression DAO of ConnectorRepositoryFactory, SourceRepository and ComponentFactory2).
 */
public final class SqlSource {
    public final a71 database;
    /** The same database under the name the Kotlin callers use. */
    public final a71 db;

    /** Removes one suppression (account key, identity key); StatementCallable mode 0 runs it. */
    public final StatementPool statementPool;
    /** Moves an account's suppressions to a new account key and counts them; StatementCallable's other mode runs it. */
    public final StatementPool countingStatementPool;

    public SqlSource(a71 database) {
        this.database = database;
        this.db = database;
        this.statementPool = new SqlQueryProvider(database, 11);
        this.countingStatementPool = new SqlQueryProvider(database, 12);
    }
}
