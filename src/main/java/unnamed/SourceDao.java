package unnamed;

import com.dordavan.core.database.DordavanDatabase_Impl;

/**
 * DAO over the source table (source keys of saved sources) that DordavanDatabase.sourceDao() hands out.
 */
public final class SourceDao {
    public final DordavanDatabase_Impl database;
    /** The same database under the name the Kotlin callers use. */
    public final DordavanDatabase_Impl db;

    public SourceDao(DordavanDatabase_Impl database) {
        this.database = database;
        this.db = database;
    }
}
