/*
 * Builds the insert statement Room runs for guide sources or their assignments, picked by the
 * adapter's kind, and binds each entity's fields to that statement's placeholders. createQuery and
 * bind must agree: the column lists in the two shared fragments fix the placeholder indexes that
 * bind writes to, so a column added to one needs a matching bind at the same position.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Inserts guide sources and their assignments for EpgSourceDao. Kinds 12 and 13 insert an
 * epg_source or an epg_source_assignment row and fail on a clash, 14 and 15 replace the clashing
 * row, 16 and 17 keep it and skip the new one. Kinds below 12 are made by no DAO in the tree.
 */
public final class EntityAdapter extends EntityInsertionAdapter<Object> {
    /**
     * Each fragment starts with a space so a conflict clause such as INSERT OR REPLACE can be put
     * straight in front of it.
     */
    private static final String SOURCE_COLUMNS =
            " INTO `epg_source` (`id`,`name`,`kind`,`url`,`origin_provider_id`,`origin_instance_id`,`offset_minutes`,`created_at`)"
                    + " VALUES (?,?,?,?,?,?,?,?)";
    private static final String ASSIGNMENT_COLUMNS =
            " INTO `epg_source_assignment` (`provider_id`,`instance_id`,`source_id`,`priority`,`enabled`) VALUES (?,?,?,?,?)";

    /**
     * Kind is not checked when the adapter is built, so a kind outside 12 to 17 fails only when
     * Room first asks for the query.
     */
    public final int kind;

    public EntityAdapter(Database database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 12:
                return "INSERT OR ABORT" + SOURCE_COLUMNS;
            case 13:
                return "INSERT OR ABORT" + ASSIGNMENT_COLUMNS;
            case 14:
                return "INSERT OR REPLACE" + SOURCE_COLUMNS;
            case 15:
                return "INSERT OR REPLACE" + ASSIGNMENT_COLUMNS;
            case 16:
                return "INSERT OR IGNORE" + SOURCE_COLUMNS;
            case 17:
                return "INSERT OR IGNORE" + ASSIGNMENT_COLUMNS;
            default:
                throw new IllegalStateException("No insert statement of kind " + kind);
        }
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        // The branch follows the entity's runtime type, not kind, so a source entity only fits a
        // source kind and an assignment only an assignment kind.
        if (entity instanceof SourceEntity) {
            SourceEntity source = (SourceEntity) entity;
            statement.bindString(1, source.id);
            statement.bindString(2, source.name);
            statement.bindString(3, source.kind);
            // Optional columns bind SQL NULL when the value is null.
            bindNullable(statement, 4, source.url);
            bindNullable(statement, 5, source.originProviderId);
            bindNullable(statement, 6, source.originInstanceId);
            statement.bindLong(7, source.offsetMinutes);
            statement.bindLong(8, source.createdAt);
        } else {
            EpgSourceAssignmentEntity assignment = (EpgSourceAssignmentEntity) entity;
            statement.bindString(1, assignment.providerId);
            statement.bindString(2, assignment.instanceId);
            statement.bindString(3, assignment.sourceId);
            statement.bindLong(4, assignment.priority);
            // SQLite has no boolean type, so enabled is stored as 1 or 0.
            statement.bindLong(5, assignment.enabled ? 1L : 0L);
        }
    }

    private static void bindNullable(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
