/*
 * Runs as three name-ordered steps that share one exported backup through a static field.
 * Robolectric gives each test a new application, so each step starts from an empty install. The
 * first step fills the database and settings, then exports. The second restores into an empty
 * install and checks each table row by row through the rows helper. The third restores a backup
 * with an altered settings section and expects a thrown ClassCastException with nothing written.
 * Suspending repository, settings and import calls are driven synchronously through run.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.database.Cursor;

import com.dordavan.core.database.DordavanDatabase;
import com.dordavan.source.api.SourceInstance;
import com.dordavan.tv.DordavanTvApplication;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.json.JSONObject;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Backup and restore through the graph (bindings 240 and 243): what one install holds (saved
 * sources, settings, favourites, resume points, hidden categories, custom folders) is written by
 * the exporter, and the importer reads it into a fresh install (the next test's application). A
 * Plex source has no backup config, so it and the rows that belong to it stay behind. A backup
 * that can't be read whole writes nothing.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class BackupRestoreTest {
    /**
     * Static so the export from a_ survives into b_ and c_; it stays null if a_ has not run first
     * or has failed.
     */
    private static String backup;


    @Test
    public void a_exportWritesWhatTheInstallHolds() throws Exception {
        AppComponent component = component();
        // Sources go through the repository rather than raw SQL, so any work addSource does
        // besides the insert also happens.
        SavedSourceRepository sources = (SavedSourceRepository) component.savedSourceRepositoryProvider.get();
        // The three booleans and the integer land, as b_ shows, in live_enabled, vod_enabled,
        // sort_order and matching_enabled: here true, false, 0, true, read back as "1|0|1".
        add(sources, new SourceInstance("m3u", "m3u-1", "Living room", "{\"playlistUrl\":\"http://127.0.0.1:1/tv.m3u\",\"epgUrl\":\"http://127.0.0.1:1/guide.xml\"}", true, false, 0, true));
        add(sources, new SourceInstance("xtream", "xt-1", "Provider", "{\"baseUrl\":\"http://127.0.0.1:2\",\"username\":\"viewer\",\"password\":\"secret\"}", true, true, 1, false));
        // This source is expected to be missing after restore, along with its favourite; restore
        // reports 2, not 3.
        add(sources, new SourceInstance("plex", "plex-1", "Plex", "{}", false, true, 2, true));
        Settings4 settings = (Settings4) component.settingsStoreProvider.get();
        // A single setting value, "de", which b_ must find restored and c_ must find absent.
        run((scope, continuation) -> settings.putString("playback.audioLanguage", "de", continuation));
        DordavanDatabase database = (DordavanDatabase) component.databaseProvider.get();
        // A favourite tied to the m3u source, which should come back after restore.
        database.getWritableDatabase().execSQL("INSERT INTO favorite_item (provider_id, instance_id, item_id, title, kind, updated_at) VALUES (?, ?, ?, ?, ?, ?)",
                new Object[] {"m3u", "m3u-1", "ch-7", "News 24", "LIVE", 1_700_000_000_000L});
        // A favourite tied to the source that is not restored; b_ expects it to be gone.
        database.getWritableDatabase().execSQL("INSERT INTO favorite_item (provider_id, instance_id, item_id, title, kind, updated_at) VALUES (?, ?, ?, ?, ?, ?)",
                new Object[] {"plex", "plex-1", "movie-3", "A Film", "MOVIE", 1_700_000_100_000L});
        // A resume point tied to the xtream source; b_ reads back its title, position, episode and
        // next_up.
        database.getWritableDatabase().execSQL("INSERT INTO resume_position (provider_id, instance_id, item_id, position_millis, duration_millis, updated_at, title, kind, completed, season, episode, next_up) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                new Object[] {"xtream", "xt-1", "ep-12", 600_000L, 2_400_000L, 1_700_000_200_000L, "Episode 12", "EPISODE", 0, 1, 12, 1});
        database.getWritableDatabase().execSQL("INSERT INTO hidden_category (provider_id, instance_id, kind, category_id) VALUES (?, ?, ?, ?)",
                new Object[] {"xtream", "xt-1", "MOVIE", "cat-9"});
        // A custom folder carries no source ids, so it does not depend on which sources are
        // restored.
        database.getWritableDatabase().execSQL("INSERT INTO custom_folder (id, name, kind, sort_order, created_at, updated_at) VALUES (?, ?, ?, ?, ?, ?)",
                new Object[] {"folder-1", "Weekend", "MOVIE", 0, 1L, 2L});

        ConfigExporter exporter = (ConfigExporter) component.provider240.get();
        // The export runs blocking and returns the whole backup as one string.
        backup = (String) run((scope, continuation) -> exporter.export(continuation));
        assertNotNull(backup);
    }

    @Test
    public void b_importReadsItIntoAFreshInstall() throws Exception {
        // Fails with a clear message when the steps run alone or out of order.
        assertNotNull("the export ran first", backup);
        AppComponent component = component();
        DordavanDatabase database = (DordavanDatabase) component.databaseProvider.get();
        // Confirms that this test's application starts without the rows a_ wrote.
        assertEquals("a fresh install", 0, count(database, "SELECT * FROM saved_source"));

        ConfigImporter importer = (ConfigImporter) component.provider243.get();
        // Restore returns 2, matching the two sources that come back.
        assertEquals(2, run((scope, continuation) -> importer.restore(backup, continuation)));

        // Ordered by sort_order, so m3u (0) comes before xtream (1); each row reads provider, name
        // and the three flags as 1 or 0.
        assertEquals(List.of("m3u|Living room|1|0|1", "xtream|Provider|1|1|0"),
                rows(database, "SELECT provider_id, display_name, live_enabled, vod_enabled, matching_enabled FROM saved_source ORDER BY sort_order"));
        assertEquals(List.of("{\"playlistUrl\":\"http://127.0.0.1:1/tv.m3u\",\"epgUrl\":\"http://127.0.0.1:1/guide.xml\"}"),
                rows(database, "SELECT config_json FROM saved_source WHERE provider_id = 'm3u'"));
        // The Plex source's favourite stays behind with its source; the other follows its source.
        assertEquals(List.of("News 24|LIVE|m3u"), rows(database, "SELECT f.title, f.kind, s.provider_id FROM favorite_item f LEFT JOIN saved_source s ON s.instance_id = f.instance_id AND s.provider_id = f.provider_id"));
        // The inner join on instance_id lists only resume points whose source was restored.
        assertEquals(List.of("Episode 12|600000|12|0"), rows(database, "SELECT r.title, r.position_millis, r.episode, r.next_up FROM resume_position r JOIN saved_source s ON s.instance_id = r.instance_id"));
        assertEquals(List.of("cat-9"), rows(database, "SELECT category_id FROM hidden_category"));
        // The folder is checked by name only.
        assertEquals(List.of("Weekend"), rows(database, "SELECT name FROM custom_folder"));
        Settings4 settings = (Settings4) component.settingsStoreProvider.get();
        // settings.get returns the restored value, or null when the key was never written, as c_
        // relies on.
        assertEquals("de", run((scope, continuation) -> settings.get("playback.audioLanguage", continuation)));
    }

    /**
     * A backup whose settings section is damaged can't be read whole: the restore fails and writes
     * nothing, neither the sources read before it nor the library after it.
     */
    @Test
    public void c_aDamagedBackupWritesNothing() throws Exception {
        assertNotNull("the export ran first", backup);
        // Replaces the exported settings section with a flat key-to-string object; the altered
        // backup still parses as JSON.
        String damaged = new JSONObject(backup).put("settings", new JSONObject().put("playback.audioLanguage", "fr")).toString();
        AppComponent component = component();
        ConfigImporter importer = (ConfigImporter) component.provider243.get();
        // runBlocking rethrows the restore's ClassCastException to the caller, where assertThrows
        // catches it.
        assertThrows(ClassCastException.class, () -> run((scope, continuation) -> importer.restore(damaged, continuation)));

        DordavanDatabase database = (DordavanDatabase) component.databaseProvider.get();
        // Sources come before settings in a restore, yet none may remain, so the failed restore
        // writes none of them.
        assertEquals(0, count(database, "SELECT * FROM saved_source"));
        assertEquals(0, count(database, "SELECT * FROM favorite_item"));
        Settings4 settings = (Settings4) component.settingsStoreProvider.get();
        // A null read means the altered section's "fr" value was not stored either.
        assertNull(run((scope, continuation) -> settings.get("playback.audioLanguage", continuation)));
    }

    private static AppComponent component() {
        // Robolectric creates a new application for each test, so each call returns that test's
        // own component.
        return (AppComponent) ((DordavanTvApplication) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    private static void add(SavedSourceRepository sources, SourceInstance instance) throws InterruptedException {
        // Blocks until addSource has finished, so the rows written next can refer to a source that
        // already exists.
        run((scope, continuation) -> sources.addSource(instance, continuation));
    }

    private static Object run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block)
            throws InterruptedException {
        // Runs the suspending block on the calling thread and returns its result; callers cast it.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    private static int count(DordavanDatabase database, String sql) {
        // The queries are SELECT *, so the cursor's row count is the table's row count.
        try (Cursor cursor = database.query(sql, new Object[0])) {
            return cursor.getCount();
        }
    }

    /** Each row's columns joined by "|". */
    private static List<String> rows(DordavanDatabase database, String sql) {
        // Each row becomes one string, for example the resume query yields "Episode
        // 12|600000|12|0".
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = database.query(sql, new Object[0])) {
            while (cursor.moveToNext()) {
                StringBuilder row = new StringBuilder();
                for (int column = 0; column < cursor.getColumnCount(); column++) {
                    // cursor.getString on a SQL NULL gives null, which the StringBuilder appends
                    // as "null".
                    row.append(column == 0 ? "" : "|").append(cursor.getString(column));
                }
                rows.add(row.toString());
            }
        }
        return rows;
    }
}
