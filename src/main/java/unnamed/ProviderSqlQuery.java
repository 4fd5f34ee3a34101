/*
 * Overrides StatementPool.createSql to supply the SQL for one fixed delete, insert or update
 * statement, chosen by the queryId given at construction. Ids 0 to 27 each select their own text,
 * and every other id falls to the priority update in the default branch. Most statements scope
 * rows by provider_id and instance_id, or by an EPG source_id resolved through epg_source_key.
 */
package unnamed;

public final class ProviderSqlQuery extends StatementPool {

    public final int queryId;

    public ProviderSqlQuery(Database database, int i) {
        super(database);
        this.queryId = i;
    }

    @Override // unnamed.StatementPool
    public final String createSql() {
        switch (this.queryId) {
            case 0:
                // Cases 0, 2, 3 and 4 reach their rows through the source table, so they must run
                // before case 1: once the source rows are gone, the IN subquery matches nothing.
                return "DELETE FROM category WHERE source_key IN (SELECT source_key FROM source WHERE provider_id = ? AND instance_id = ?)";
            case 1:
                return "DELETE FROM source WHERE provider_id = ? AND instance_id = ?";
            case 2:
                return "DELETE FROM channel WHERE source_key IN (SELECT source_key FROM source WHERE provider_id = ? AND instance_id = ?)";
            case 3:
                return "DELETE FROM movie WHERE source_key IN (SELECT source_key FROM source WHERE provider_id = ? AND instance_id = ?)";
            case 4:
                return "DELETE FROM series WHERE source_key IN (SELECT source_key FROM source WHERE provider_id = ? AND instance_id = ?)";
            case 5:
                return "DELETE FROM channel_custom_name WHERE provider_id = ? AND instance_id = ? AND item_id = ?";
            case 6:
                return "DELETE FROM channel_custom_name WHERE provider_id = ? AND instance_id = ?";
            case 7:
                // Parameters bind in the order folder_id, member_type, provider_id, instance_id,
                // ref_id; the surrounding whitespace does not affect the SQL.
                return "\n        DELETE FROM custom_folder_member\n        WHERE folder_id = ?\n          AND member_type = ?\n          AND provider_id = ?\n          AND instance_id = ?\n          AND ref_id = ?\n        ";
            case 8:
                return "DELETE FROM custom_folder_member WHERE folder_id = ?";
            case 9:
                return "DELETE FROM custom_folder_member WHERE provider_id = ? AND instance_id = ?";
            case 10:
                return "\n        DELETE FROM hidden_category\n        WHERE provider_id = ? AND instance_id = ? AND kind = ?\n        ";
            case 11:
                return "\n        DELETE FROM hidden_category\n        WHERE provider_id = ?\n          AND instance_id = ?\n          AND kind = ?\n          AND category_id = ?\n        ";
            case 12:
                return "DELETE FROM hidden_category WHERE provider_id = ? AND instance_id = ?";
            case 13:
                return "UPDATE custom_folder SET name = ?, updated_at = ? WHERE id = ?";
            case 14:
                return "UPDATE custom_folder SET sort_order = ?, updated_at = ? WHERE id = ?";
            case 15:
                return "DELETE FROM custom_folder WHERE id = ?";
            case 16:
                // When no epg_source_key row has the source_id, the scalar subquery yields NULL
                // and source_key = NULL matches no row.
                return "DELETE FROM epg_day_complete WHERE source_key = (SELECT epg_key FROM epg_source_key WHERE source_id = ?)";
            case 17:
                return "DELETE FROM epg_programme";
            // Cases 17 and 18 take no parameters and empty their whole tables.
            case 18:
                return "DELETE FROM epg_day_complete";
            case 19:
                return "DELETE FROM epg_source_key WHERE source_id = ?";
            case 20:
                return "DELETE FROM epg_programme WHERE source_key = (SELECT epg_key FROM epg_source_key WHERE source_id = ?) AND stop < ?";
            case 21:
                return "DELETE FROM epg_programme WHERE source_key = (SELECT epg_key FROM epg_source_key WHERE source_id = ?) AND start >= ?";
            case 22:
                // Removes this source's programmes that overlap the window and carry another
                // sync_gen; with bounds 200 then 100, a programme running from 150 to 250 is
                // removed unless it has the given sync_gen.
                return "DELETE FROM epg_programme WHERE source_key = (SELECT epg_key FROM epg_source_key WHERE source_id = ?) AND start < ? AND stop > ? AND sync_gen != ?";
            case 23:
                // Like case 22, but limited per channel: covered finds each channel's latest stop
                // among rows of the given sync_gen, and only rows starting before that stop are
                // removed. Parameters are source_id, sync_gen, source_id, start bound, stop bound,
                // sync_gen.
                return "DELETE FROM epg_programme WHERE rowid IN (SELECT old.rowid FROM (SELECT channel_id, MAX(stop) AS covered_to FROM epg_programme WHERE source_key = (SELECT epg_key FROM epg_source_key WHERE source_id = ?) AND sync_gen = ? GROUP BY channel_id) AS covered JOIN epg_programme AS old ON old.source_key = (SELECT epg_key FROM epg_source_key WHERE source_id = ?) AND old.channel_id = covered.channel_id AND old.start < covered.covered_to WHERE old.start < ? AND old.stop > ? AND old.sync_gen != ?)";
            case 24:
                // One row is written per matching epg_source_key row, so nothing is written when
                // source_id has no key; parameters are channel_id, day_start, day_end, then
                // source_id.
                return "INSERT OR REPLACE INTO epg_day_complete (source_key, channel_id, day_start, day_end) SELECT epg_key, ?, ?, ? FROM epg_source_key WHERE source_id = ?";
            case 25:
                return "DELETE FROM epg_day_complete WHERE source_key = (SELECT epg_key FROM epg_source_key WHERE source_id = ?) AND channel_id = ? AND day_end < ?";
            case 26:
                return "DELETE FROM epg_programme WHERE source_key = (SELECT epg_key FROM epg_source_key WHERE source_id = ?)";
            case 27:
                return "UPDATE epg_source_assignment SET enabled = ? WHERE provider_id = ? AND instance_id = ? AND source_id = ?";
            default:
                // Reached by id 28 and by any unlisted id; it binds priority, provider_id,
                // instance_id, source_id.
                return "UPDATE epg_source_assignment SET priority = ? WHERE provider_id = ? AND instance_id = ? AND source_id = ?";
        }
    }
}
