/*
 * Maps an integer query id to one fixed SQL delete or update statement for the StatementPool base
 * class. The statements cover EPG sources, assignments and overrides, favourites, live channel
 * history, channel name fields and mirror staging tables. Callers pick a statement by id and must
 * bind the ? parameters in the order each string lists them.
 */
package unnamed;

public final class DeleteStatementSource extends StatementPool {
    /**
     * Chosen once at construction; each sql() call returns the statement for this id.
     */
    public final int queryId;

    public DeleteStatementSource(Database database, int queryId) {
        super(database);
        this.queryId = queryId;
    }

    @Override
    public final String sql() {
        // Ids 0 to 28 have explicit cases; any other id, negatives included, falls through to the
        // default.
        switch (queryId) {
            case 0:
                return "DELETE FROM epg_source WHERE id = ?";
            case 1:
                return "DELETE FROM epg_source_assignment WHERE provider_id = ? AND instance_id = ?";
            case 2:
                return "DELETE FROM channel_epg_override WHERE provider_id = ? AND instance_id = ?";
            case 3:
                return "DELETE FROM epg_channel WHERE source_id = ?";
            case 4:
                return "UPDATE epg_source SET name = ? WHERE id = ?";
            case 5:
                return "UPDATE epg_source SET offset_minutes = ? WHERE id = ?";
            case 6:
                return "DELETE FROM epg_source_assignment WHERE source_id = ?";
            case 7:
                // The line breaks and indentation inside the string are whitespace to SQL and do
                // not change the statement.
                return "\n        DELETE FROM favorite_item\n        WHERE provider_id = ?\n          AND instance_id = ?\n          AND item_id = ?\n        ";
            case 8:
                return "DELETE FROM favorite_item WHERE provider_id = ? AND instance_id = ?";
            case 9:
                return "DELETE FROM favorite_item";
            case 10:
                // Matches channels through their source_key, so only channels whose source belongs
                // to the given instance_id are updated.
                return "UPDATE channel SET guide_logo = ? WHERE source_key IN (SELECT source_key FROM source WHERE instance_id = ?) AND item_id = ?";
            case 11:
                // Keeps only the newest rows by watched_at, with the count bound to ?; for
                // example, with 50 bound, every row outside the 50 newest is deleted.
                return "\n        DELETE FROM live_channel_history WHERE rowid NOT IN (\n            SELECT rowid FROM live_channel_history ORDER BY watched_at DESC LIMIT ?\n        )\n        ";
            case 12:
                return "DELETE FROM live_channel_history WHERE provider_id = ? AND instance_id = ?";
            case 13:
                return "DELETE FROM live_channel_history";
            case 14:
                // Uses IS for epg_channel_id so a null binding matches rows where the column is
                // NULL, which = would never match.
                return "UPDATE channel SET search_name = ?, display_words = ?, name_key = ?, name_country = ?, bracket_keys = ?, name_events = ?, epg_fold = ?, name_quality = ?, name_backup = ?, name_form = ? WHERE source_key = ? AND item_id = ? AND title = ? AND epg_channel_id IS ?";
            case 15:
                // The LIMIT sits inside a rowid subquery, so each run deletes at most the bound
                // number of rows for one generation; callers repeat it to clear a generation in
                // batches.
                return "DELETE FROM mirror_stage_channel WHERE rowid IN (SELECT rowid FROM mirror_stage_channel WHERE generation_id = ? LIMIT ?)";
            case 16:
                return "DELETE FROM mirror_stage_movie WHERE rowid IN (SELECT rowid FROM mirror_stage_movie WHERE generation_id = ? LIMIT ?)";
            case 17:
                return "DELETE FROM mirror_stage_series WHERE rowid IN (SELECT rowid FROM mirror_stage_series WHERE generation_id = ? LIMIT ?)";
            case 18:
                return "DELETE FROM mirror_stage_category WHERE provider_id = ? AND instance_id = ?";
            case 19:
                return "DELETE FROM mirror_stage_channel WHERE provider_id = ? AND instance_id = ?";
            case 20:
                return "DELETE FROM mirror_stage_movie WHERE provider_id = ? AND instance_id = ?";
            case 21:
                return "DELETE FROM mirror_stage_series WHERE provider_id = ? AND instance_id = ?";
            case 22:
                // Removes staging rows whose generation_id has no row left in mirror_generation,
                // at most the bound number per run.
                return "DELETE FROM mirror_stage_category WHERE rowid IN (SELECT rowid FROM mirror_stage_category WHERE generation_id NOT IN (SELECT generation_id FROM mirror_generation) LIMIT ?)";
            case 23:
                return "DELETE FROM mirror_stage_channel WHERE rowid IN (SELECT rowid FROM mirror_stage_channel WHERE generation_id NOT IN (SELECT generation_id FROM mirror_generation) LIMIT ?)";
            case 24:
                return "DELETE FROM mirror_stage_movie WHERE rowid IN (SELECT rowid FROM mirror_stage_movie WHERE generation_id NOT IN (SELECT generation_id FROM mirror_generation) LIMIT ?)";
            case 25:
                return "DELETE FROM mirror_stage_series WHERE rowid IN (SELECT rowid FROM mirror_stage_series WHERE generation_id NOT IN (SELECT generation_id FROM mirror_generation) LIMIT ?)";
            case 26:
                // Unlike ids 15 to 17, this removes every row for the generation in one statement,
                // with no batch limit.
                return "DELETE FROM mirror_stage_category WHERE generation_id = ?";
            case 27:
                return "DELETE FROM mirror_stage_channel WHERE generation_id = ?";
            case 28:
                return "DELETE FROM mirror_stage_movie WHERE generation_id = ?";
            // Also reached for every id outside 0 to 28, where it deletes series staging rows by
            // generation.
            default:
                return "DELETE FROM mirror_stage_series WHERE generation_id = ?";
        }
    }
}
