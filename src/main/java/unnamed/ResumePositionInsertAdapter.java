/*
 * Turns a ResumePositionEntity into one INSERT OR REPLACE on resume_position for Room's insertion
 * adapter: createQuery supplies the statement text, and bind fills its twenty placeholders from
 * the entity's fields, routing the optional ones through bindNullable.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Writes ResumePositionEntity rows. Kind 0, the only one a DAO makes, inserts or replaces the row
 * of the entity's provider, instance and item, binding every column in table order.
 */
public final class ResumePositionInsertAdapter extends EntityInsertionAdapter<ResumePositionEntity> {
    public final int kind;

    public ResumePositionInsertAdapter(Database database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // Only kind 0 has a statement, so any other kind fails as soon as the statement text is
        // asked for.
        if (kind != 0) {
            throw new IllegalStateException("No resume_position statement of kind " + kind);
        }
        return "INSERT OR REPLACE INTO `resume_position` (`provider_id`,`instance_id`,`item_id`,`position_millis`,"
                + "`duration_millis`,`updated_at`,`title`,`poster_url`,`kind`,`completed`,`series_key`,`season`,`episode`,"
                + "`series_json`,`next_up`,`imdb_id`,`tmdb_id`,`year`,`episode_release_date`,`orphaned_at`) "
                + "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, ResumePositionEntity entity) {
        // Parameter indexes are 1-based and must follow the column list in createQuery: for
        // example, index 9 is `kind`, so swapping two binds would store values in the wrong
        // columns.
        statement.bindString(1, entity.providerId);
        statement.bindString(2, entity.instanceId);
        statement.bindString(3, entity.itemId);
        statement.bindLong(4, entity.positionMillis);
        statement.bindLong(5, entity.durationMillis);
        statement.bindLong(6, entity.updatedAt);
        statement.bindString(7, entity.title);
        bindNullable(statement, 8, entity.posterUrl);
        statement.bindString(9, entity.kind);
        // Booleans are stored as 1 or 0, since SQLite has no boolean type.
        statement.bindLong(10, entity.completed ? 1L : 0L);
        bindNullable(statement, 11, entity.seriesKey);
        bindNullable(statement, 12, entity.season);
        bindNullable(statement, 13, entity.episode);
        bindNullable(statement, 14, entity.seriesJson);
        statement.bindLong(15, entity.nextUp ? 1L : 0L);
        bindNullable(statement, 16, entity.imdbId);
        bindNullable(statement, 17, entity.tmdbId);
        bindNullable(statement, 18, entity.year);
        bindNullable(statement, 19, entity.episodeReleaseDate);
        bindNullable(statement, 20, entity.orphanedAt);
    }

    private static void bindNullable(SupportSQLiteStatement statement, int index, Object value) {
        if (value == null) {
            statement.bindNull(index);
        } else if (value instanceof Number) {
            statement.bindLong(index, ((Number) value).longValue());
        } else {
            statement.bindString(index, value.toString());
        }
    }
}
