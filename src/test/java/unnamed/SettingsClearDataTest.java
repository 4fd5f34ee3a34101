/*
 * Inserts one row into each of six tables with raw SQL, then drives the Settings screen through a
 * ScreenHost: Settings, then Storage, then "Clear all data". The confirmation must show its title
 * and message, Cancel must close it with the data kept, and Reset must empty five of the tables.
 * The find helper walks the layout tree to locate the dialog and its Reset node, and count reads a
 * table's row count straight from the same writable database.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dordavan.core.database.DordavanDatabase;
import com.dordavan.tv.TvMainActivity;

import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The Storage page of the main screen's Settings (over the started application and its database):
 * "Clear all data" first asks, with the row's confirmation title and message; Cancel leaves the
 * data, and the confirmation's Reset empties, through SettingsMaintenance, the resume positions, the
 * mirrored watched marks, the favourites and the guide's programmes and complete days; the guide's
 * source keys stay.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsClearDataTest {
    @Test
    public void clearAllDataAsksFirstAndCancelKeepsTheData() throws Exception {
        DordavanDatabase database = (DordavanDatabase) LiveSources.component().databaseProvider.get();
        // The rows are written through the same database the application uses, so the Reset action
        // sees them.
        SupportSQLiteDatabase sql = database.getOpenHelper().getWritableDatabase();
        // Only the columns named here are given values.
        sql.execSQL("INSERT INTO resume_position (provider_id, instance_id, item_id, position_millis, duration_millis, "
                + "updated_at, title, kind, completed, next_up) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                new Object[]{"xtream", "home", "movie:42", 30_000L, 120_000L, 1L, "Night Train", "MOVIE", 0, 0});
        sql.execSQL("INSERT INTO remote_watched (connector_id, entry_key, imdb_id, kind, watched_at) VALUES (?, ?, ?, ?, ?)",
                new Object[]{"trakt", "tt0042", "tt0042", "movie", 1L});
        sql.execSQL("INSERT INTO favorite_item (provider_id, instance_id, item_id, title, kind, updated_at) "
                + "VALUES (?, ?, ?, ?, ?, ?)", new Object[]{"xtream", "home", "live:7", "News 24", "LIVE", 1L});
        sql.execSQL("INSERT INTO epg_source_key (source_id) VALUES (?)", new Object[]{"guide-1"});
        // The programme and the complete-day row both refer to source_key 1.
        sql.execSQL("INSERT INTO epg_programme (source_key, channel_id, start, stop, title, sync_gen) VALUES (?, ?, ?, ?, ?, ?)",
                new Object[]{1, "news24", 0L, 3_600_000L, "Morning News", 1});
        sql.execSQL("INSERT INTO epg_day_complete (source_key, channel_id, day_start, day_end) VALUES (?, ?, ?, ?)",
                new Object[]{1, "news24", 0L, 86_400_000L});

        TvMainActivity activity = SourcesScreenTest.launch();
        ScreenHost host = new ScreenHost(activity);
        // The entitlement manager comes from the activity's optional dependency, or null when it
        // is absent.
        host.setContent(new Dx(1, new TvMainContent(activity, (EntitlementManager) activity.optionalDependency.orElse(null)), true));
        SourcesScreenTest.waitFor(() -> host.texts().contains("Settings"));
        host.click("Settings");
        SourcesScreenTest.waitFor(() -> host.texts().contains("Storage"));
        host.click("Storage");
        SourcesScreenTest.waitFor(() -> host.texts().contains("Clear all data"));

        host.click("Clear all data");
        // Right after the click, the dialog's title and message are expected to be on screen
        // without idling the looper.
        assertTrue(host.describe(), host.texts().contains("Clear all data?"));
        assertTrue(host.describe(), host.texts().contains("Clears cached data, watch progress, watchlists, favourites and "
                + "guide data. Your sources, settings and connected accounts are kept."));
        host.click("Cancel");
        // Runs the main looper for a second so any work started by Cancel has finished before the
        // checks.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Neither the dialog nor the "All data cleared" message may remain.
        assertFalse(host.describe(), host.texts().contains("Clear all data?") || host.texts().contains("All data cleared"));
        assertEquals(1, count(sql, "resume_position"));
        assertEquals(1, count(sql, "favorite_item"));

        host.click("Clear all data");
        // Looking for Reset only inside the dialog's subtree picks the dialog's button even if
        // some other node on screen carries the same text.
        LayoutNode dialog = find(host.getRoot(), node -> "dialog".equals(node.role));
        host.click(find(dialog, node -> "Reset".equals(node.text)));
        // Waits until both resume_position and epg_day_complete are empty before checking the
        // other tables.
        SourcesScreenTest.waitFor(() -> count(sql, "resume_position") == 0 && count(sql, "epg_day_complete") == 0);
        assertEquals(0, count(sql, "remote_watched"));
        assertEquals(0, count(sql, "favorite_item"));
        assertEquals(0, count(sql, "epg_programme"));
        // The guide's source key row survives the reset.
        assertEquals(1, count(sql, "epg_source_key"));
        host.dispose();
    }

    /** The first node at or under {@code node} that passes {@code test}. */
    private static LayoutNode find(LayoutNode node, Predicate<LayoutNode> test) {
        // Checks the node itself first and then each child subtree in order, so the match nearest
        // the top of the tree in pre-order wins. Returns null when nothing matches.
        if (test.test(node)) {
            return node;
        }
        for (LayoutNode child : node.children) {
            LayoutNode found = find(child, test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static int count(SupportSQLiteDatabase sql, String table) {
        // COUNT(*) always gives exactly one row, so the value is read after a single moveToFirst.
        // The table name is joined into the SQL text.
        try (Cursor cursor = sql.query("SELECT COUNT(*) FROM " + table)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
