/*
 * Builds its data-access objects once, in the constructor, from one database instance: two DaoImpl
 * objects with kinds 20 and 21, and a Saver assembled from a DbFactory and a DbCallback over the
 * same database.
 */
package unnamed;

import com.dordavan.core.database.DordavanDatabase_Impl;

public final class DaoHolder implements DatabaseAccess {
    public final DordavanDatabase_Impl database;
    public final DaoImpl tagsDao;
    public final DaoImpl streamsDao;
    public final Saver roomHelper;

    public DaoHolder(DordavanDatabase_Impl database) {
        this.database = database;
        this.tagsDao = new DaoImpl(database, 20);
        this.streamsDao = new DaoImpl(database, 21);
        this.roomHelper = new Saver(new DbFactory(database, 29), 7, new DbCallback(database, 4));
    }
}
