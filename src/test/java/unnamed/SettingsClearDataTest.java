package unnamed;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dordavan.core.database.DordavanDatabase;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The Storage page's "Clear all data" button empties, through SettingsMaintenance, the resume
 * positions, the mirrored watched marks, the favourites and the guide's programmes and complete
 * days of the app's database; the guide's source keys stay.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SettingsClearDataTest {
    private DordavanDatabase database;

    @Before
    public void openDatabase() {
        database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), DordavanDatabase.class, "dordavan.db")
                .build();
    }

    @After
    public void closeDatabase() {
        database.close();
    }

    @Test
    public void clearAllDataEmptiesTheStores() throws Exception {
        SupportSQLiteDatabase sql = database.getOpenHelper().getWritableDatabase();
        sql.execSQL("INSERT INTO resume_position (provider_id, instance_id, item_id, position_millis, duration_millis, "
                + "updated_at, title, kind, completed, next_up) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                new Object[]{"xtream", "home", "movie:42", 30_000L, 120_000L, 1L, "Night Train", "MOVIE", 0, 0});
        sql.execSQL("INSERT INTO remote_watched (connector_id, entry_key, imdb_id, kind, watched_at) VALUES (?, ?, ?, ?, ?)",
                new Object[]{"trakt", "tt0042", "tt0042", "movie", 1L});
        sql.execSQL("INSERT INTO favorite_item (provider_id, instance_id, item_id, title, kind, updated_at) "
                + "VALUES (?, ?, ?, ?, ?, ?)", new Object[]{"xtream", "home", "live:7", "News 24", "LIVE", 1L});
        sql.execSQL("INSERT INTO epg_source_key (source_id) VALUES (?)", new Object[]{"guide-1"});
        sql.execSQL("INSERT INTO epg_programme (source_key, channel_id, start, stop, title, sync_gen) VALUES (?, ?, ?, ?, ?, ?)",
                new Object[]{1, "news24", 0L, 3_600_000L, "Morning News", 1});
        sql.execSQL("INSERT INTO epg_day_complete (source_key, channel_id, day_start, day_end) VALUES (?, ?, ?, ?)",
                new Object[]{1, "news24", 0L, 86_400_000L});

        // The history's title matching is not asked when everything is cleared.
        ProgressIdentity noMatching = (ProgressIdentity) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ProgressIdentity.class}, (proxy, method, arguments) -> {
                    throw new AssertionError(method.getName());
                });
        File settingsFile = new File(RuntimeEnvironment.getApplication().getFilesDir(), "settings.preferences_pb");
        SettingsMaintenance maintenance = new SettingsMaintenance(
                new WatchedRepository(new MediaItemRepository2(database.customFolderDao()),
                        new RemoteWatchApi((WatchedDao) database.dayCompleteDao(), null), noMatching),
                new FavoriteRepositoryImpl((FavoriteDao) database.mirrorDao()), (EpgDao) database.epgDao(),
                new Settings4(PreferenceDataStores.create(null, null, null, () -> settingsFile, 7)));
        Function1 onAction = action -> {
            if (action == DebugAction.CLEAR_ALL) {
                try {
                    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                            (scope, completion) -> maintenance.clearAllData(completion));
                } catch (InterruptedException interrupted) {
                    throw new IllegalStateException(interrupted);
                }
            }
            return Unit.INSTANCE;
        };
        ScreenHost host = new ScreenHost(RuntimeEnvironment.getApplication());
        host.setContent(new Dx(1, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composerObject, changed) -> {
            SettingsUi.CategoryPage(SettingsInitial.STORAGE, null, Collections.emptyList(), AccountsState.IDLE, null,
                    null, Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), true, null,
                    Collections.emptyList(), null, false, null, null, null, null, null, null, null, null, onAction, null,
                    EmptyModifier.INSTANCE, null, null, null, null, null, null, (Composer) composerObject, 0, 0, 0, 0);
            return Unit.INSTANCE;
        }, true));

        host.click("Clear all data");
        host.dispose();

        assertEquals(0, count(sql, "resume_position"));
        assertEquals(0, count(sql, "remote_watched"));
        assertEquals(0, count(sql, "favorite_item"));
        assertEquals(0, count(sql, "epg_programme"));
        assertEquals(0, count(sql, "epg_day_complete"));
        assertEquals(1, count(sql, "epg_source_key"));
    }

    private static int count(SupportSQLiteDatabase sql, String table) {
        try (Cursor cursor = sql.query("SELECT COUNT(*) FROM " + table)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
