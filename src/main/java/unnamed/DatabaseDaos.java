/*
 * Builds a fixed set of writer and query objects from one database instance, each chosen by an int
 * passed alongside the database. The database and five of these objects are kept in final fields
 * for callers.
 */
package unnamed;

import com.dordavan.core.database.DordavanDatabase_Impl;

public final class DatabaseDaos {
    public final DordavanDatabase_Impl database;
    public final EntityWriter mirrorDao;
    public final ProviderSqlQuery entryDao;
    public final ProviderSqlQuery bookmarkDao;
    public final ProviderSqlQuery playbackPositionDao;
    public final ProviderSqlQuery ninthQuery;

    /**
     * Every writer and query is created eagerly here against the same database instance, so their
     * creation order depends on nothing but that argument.
     */
    public DatabaseDaos(DordavanDatabase_Impl dordavanDatabase_Impl) {
        this.database = dordavanDatabase_Impl;
        this.mirrorDao = new EntityWriter(dordavanDatabase_Impl, 6);
        new EntityWriter(dordavanDatabase_Impl, 7);
        new EntityWriter(dordavanDatabase_Impl, 8);
        this.entryDao = new ProviderSqlQuery(dordavanDatabase_Impl, 10);
        this.bookmarkDao = new ProviderSqlQuery(dordavanDatabase_Impl, 11);
        this.playbackPositionDao = new ProviderSqlQuery(dordavanDatabase_Impl, 12);
        new ProviderSqlQuery(dordavanDatabase_Impl, 13);
        new ProviderSqlQuery(dordavanDatabase_Impl, 14);
        new ProviderSqlQuery(dordavanDatabase_Impl, 15);
        new ProviderSqlQuery(dordavanDatabase_Impl, 7);
        new ProviderSqlQuery(dordavanDatabase_Impl, 8);
        this.ninthQuery = new ProviderSqlQuery(dordavanDatabase_Impl, 9);
    }
}
