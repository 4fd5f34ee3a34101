/*
 * Maps a fixed query index to one SQL statement for the pooled statement. Indexes 0–5 target
 * saved_source, 6–7 SystemIdInfo, 8–10 title_identity, 11–12 watchlist_suppression, 13–14
 * WorkProgress, and 15 onward workspec. The index is set once in the constructor, so each instance
 * always returns the same text.
 */
package unnamed;

public final class SqlQueryProvider extends StatementPool {
    /**
     * Any value outside 0–28, including negatives, falls through to the default statement.
     */
    public final int queryIndex;

    public SqlQueryProvider(Database database, int queryIndex) {
        super(database);
        this.queryIndex = queryIndex;
    }

    @Override
    public final String getSql() {
        // Whoever binds the statement must supply the placeholder values in the order the ? marks
        // appear. For example, index 4 takes live flag, VOD flag, time, provider id and instance
        // id.
        switch (queryIndex) {
            case 0:
                return "DELETE FROM saved_source WHERE provider_id = ? AND instance_id = ?";
            case 1:
                return "DELETE FROM saved_source";
            // Indexes 2–5 differ only in which enabled columns they set, and each also updates
            // updated_at.
            case 2:
                return "UPDATE saved_source SET live_enabled = ?, updated_at = ? WHERE provider_id = ? AND instance_id = ?";
            case 3:
                return "UPDATE saved_source SET vod_enabled = ?, updated_at = ? WHERE provider_id = ? AND instance_id = ?";
            case 4:
                return "UPDATE saved_source SET live_enabled = ?, vod_enabled = ?, updated_at = ? WHERE provider_id = ? AND instance_id = ?";
            case 5:
                return "UPDATE saved_source SET matching_enabled = ?, updated_at = ? WHERE provider_id = ? AND instance_id = ?";
            case 6:
                return "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";
            case 7:
                return "DELETE FROM SystemIdInfo where work_spec_id=?";
            case 8:
                return "DELETE FROM title_identity WHERE provider_id = ? AND instance_id = ?";
            case 9:
                return "DELETE FROM title_identity";
            case 10:
                // Rows whose provenance equals the bound value are kept, even when their outcome
                // is UNRESOLVED or AMBIGUOUS.
                return "DELETE FROM title_identity WHERE outcome IN ('UNRESOLVED', 'AMBIGUOUS') AND provenance != ?";
            case 11:
                return "DELETE FROM watchlist_suppression WHERE account_key = ? AND identity_key = ?";
            case 12:
                // In SQLite, OR REPLACE means a row that would clash on a unique constraint is
                // deleted, not reported as an error.
                return "UPDATE OR REPLACE watchlist_suppression SET account_key = ? WHERE account_key = ?";
            case 13:
                return "DELETE from WorkProgress where work_spec_id=?";
            case 14:
                return "DELETE FROM WorkProgress";
            case 15:
                return "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
            case 16:
                return "UPDATE workspec SET next_schedule_time_override=? WHERE id=?";
            case 17:
                // Resets the override to Long.MAX_VALUE, but only when the bound generation
                // matches the stored one.
                return "UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)";
            case 18:
                return "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
            case 19:
                return "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)";
            case 20:
                // Deletes rows in states 2, 3 or 5 only when no dependency row names them as
                // prerequisite of a spec outside those states.
                return "DELETE FROM workspec WHERE state IN (2, 3, 5) AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))";
            case 21:
                return "UPDATE workspec SET generation=generation+1 WHERE id=?";
            case 22:
                return "UPDATE workspec SET stop_reason=? WHERE id=?";
            case 23:
                return "DELETE FROM workspec WHERE id=?";
            case 24:
                return "UPDATE workspec SET state=? WHERE id=?";
            case 25:
                // SET expressions read the old row, so the CASE sees the state before it is
                // changed to 5. A state of 1 gives stop_reason 1, and any other state gives -256.
                return "UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?";
            case 26:
                return "UPDATE workspec SET period_count=period_count+1 WHERE id=?";
            case 27:
                return "UPDATE workspec SET output=? WHERE id=?";
            case 28:
                return "UPDATE workspec SET last_enqueue_time=? WHERE id=?";
            default:
                // Reached for index 29 and for any other value not listed above.
                return "UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?";
        }
    }
}
