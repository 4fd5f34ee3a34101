package unnamed;

/**
 * DAO over the mirror tables (mirror_instance_state, mirror_generation, mirror_stage_*) that DordavanDatabase.mirrorDao() hands out.
 */
public final class SourceStoreImpl implements SourceStore {
    public final a71 database;
    /** The same database under the name the Kotlin callers use. */
    public final a71 db;

    public SourceStoreImpl(a71 database) {
        this.database = database;
        this.db = database;
    }
}
