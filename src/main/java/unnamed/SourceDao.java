package unnamed;

/**
 * DAO over the source table (source keys of saved sources) that DordavanDatabase.sourceDao() hands out.
 */
public final class SourceDao {
    public final a71 database;
    /** The same database under the name the Kotlin callers use. */
    public final a71 db;

    public SourceDao(a71 database) {
        this.database = database;
        this.db = database;
    }
}
