/*
 * Holds a database and its StateDao, rejecting null for either at construction through NullChecks;
 * it has no behavior of its own.
 */
package unnamed;

import com.dordavan.core.database.DordavanDatabase;

public final class StateStorage {
    public final DordavanDatabase db;
    public final StateDao stateDao;

    public StateStorage(DordavanDatabase dordavanDatabase, StateDao stateDao) {
        NullChecks.checkNotNullParameter(dordavanDatabase, "db");
        NullChecks.checkNotNullParameter(stateDao, "stateDao");
        this.db = dordavanDatabase;
        this.stateDao = stateDao;
    }
}
