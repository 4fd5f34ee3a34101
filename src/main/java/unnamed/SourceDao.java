package unnamed;

/**
 * DAO over the source table (source keys of saved sources) that DordavanDatabase.sourceDao() hands out.
 */
public final class SourceDao {
    public final a71 database;

    public SourceDao(a71 database) {
        this.database = database;
    }
}
