package unnamed;

import android.database.Cursor;

import java.util.List;

/**
 * Sets up the {@code catalog_fts} full-text search table and the partial indexes on the
 * id lookup columns, and keeps the database on full auto-vacuum with a bounded journal.
 */
public final class CatalogSearchMigration extends ObserverAdapter {

    public static final CatalogSearchMigration INSTANCE = new CatalogSearchMigration();

    @Override
    public final void onUpdate(SupportDatabase db) {
        // FTS4 tokenizes only title; the notindexed columns are stored and returned but cannot be
        // matched. IF NOT EXISTS lets this run again on an existing table.
        db.execSql("CREATE VIRTUAL TABLE IF NOT EXISTS `catalog_fts` USING FTS4("
            + "`title` TEXT NOT NULL, "
            + "`source_key` TEXT NOT NULL, "
            + "`item_id` TEXT NOT NULL, "
            + "`kind` TEXT NOT NULL, "
            + "tokenize=unicode61 `remove_diacritics=1`, "
            + "notindexed=`source_key`, "
            + "notindexed=`item_id`, "
            + "notindexed=`kind`)");

        for (String table : (List<String>) ListFactory.listOf(new String[]{"movie", "series"})) {
            for (String idColumn : (List<String>) ListFactory.listOf(new String[]{"imdb_id", "tmdb_id"})) {
                // Dropping first lets the plain CREATE INDEX below run more than once, and
                // replaces any older index of the same name.
                db.execSql(StringConcat.concat("DROP INDEX IF EXISTS `index_", table, "_", idColumn, "`"));
                // Partial index: only the non-null ids are indexed.
                db.execSql("CREATE INDEX `index_" + table + "_" + idColumn + "` ON `" + table + "` (`" + idColumn + "`) WHERE `" + idColumn + "` IS NOT NULL");
            }
        }

        // Same drop-then-create pattern for the channel columns, again indexing only non-null
        // values.
        for (String column : (List<String>) ListFactory.listOf(new String[]{"bracket_keys", "name_events"})) {
            db.execSql("DROP INDEX IF EXISTS `index_channel_" + column + "`");
            db.execSql("CREATE INDEX `index_channel_" + column + "` ON `channel` (`" + column + "`) WHERE `" + column + "` IS NOT NULL");
        }
    }

    @Override
    public final void onRemoved(SupportDatabase db) {
        Cursor cursor = db.query("PRAGMA auto_vacuum");
        long autoVacuum;
        try {
            autoVacuum = cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        } catch (Throwable e) {
            // The cursor is closed on the failure path too, and the original exception is
            // rethrown.
            try {
                throw e;
            } finally {
                Closeables.closeFinally(cursor, e);
            }
        }
        Closeables.closeFinally(cursor, null);
        // 1 means FULL; any other mode is switched over once.
        if (autoVacuum != 1L) {
            db.execSql("PRAGMA auto_vacuum=FULL");
            // VACUUM rewrites the file so the new auto_vacuum mode takes effect.
            db.execSql("VACUUM");
        }
        Cursor journalCursor = db.query("PRAGMA journal_size_limit = 8388608");
        try {
            journalCursor.moveToFirst();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                Closeables.closeFinally(journalCursor, e);
            }
        }
        Closeables.closeFinally(journalCursor, null);
    }

}
