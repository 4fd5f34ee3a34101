/*
 * Seeds the application's database with raw SQL: a source, a movie in it, and the Trakt watchlist
 * entry for the same IMDb id. It then adds that movie as a favourite through the repository and
 * reads the first emission of both the favourites list and the is-favourite flag. Finally it
 * checks that a suppression row exists, that the list holds one item and that the flag is true.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dordavan.core.database.DordavanDatabase;
import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.core.domain.model.SourceTag;
import com.dordavan.tv.DordavanTvApplication;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A favourite added while its title is on the tracker's watchlist stays a favourite: adding it
 * marks the watchlist entry in watchlist_suppression, and that row suppresses the remote entry,
 * not the favourite that stands for it.
 */
@RunWith(RobolectricTestRunner.class)
public class FavouriteStaysShownTest {
    @Test
    public void favouriteAddedWhileOnTheWatchlistStaysShown() throws Exception {
        DordavanTvApplication application = (DordavanTvApplication) RuntimeEnvironment.getApplication();
        AppComponent component = (AppComponent) application.generatedComponent();
        // The raw writable database lets the test write tables directly rather than through the
        // app's import code.
        SupportSQLiteDatabase database =
                ((DordavanDatabase) component.databaseProvider.get()).getOpenHelper().getWritableDatabase();
        // The movie in a source's catalogue, and what a connected tracker's watchlist import leaves:
        // the title's entry on the account's watchlist.
        database.execSQL("INSERT INTO source (source_key, provider_id, instance_id) VALUES (7, 'xtream', 'home')");
        // source_key 7 ties the movie to the source row, and imdb_id 'tt0042' is what the
        // watchlist entry's identity 'imdb:tt0042' refers to.
        database.execSQL("INSERT INTO movie (source_key, item_id, title, year, imdb_id, added, sort_order)"
                + " VALUES (7, 'movie:42', 'Night Train', 1998, 'tt0042', 0, 0)");
        database.execSQL("INSERT INTO remote_watchlist (entry_key, connector_id, account_key, identity_key, kind,"
                + " trakt_rank, listed_at, imdb_id, title) VALUES ('trakt:MOVIE:imdb:tt0042', 'trakt', 'account-1',"
                + " 'imdb:tt0042', 'MOVIE', 1, 0, 'tt0042', 'Night Train')");
        // The object from this provider is used as the favourites repository.
        WatchlistSuppressionRepository favourites =
                (WatchlistSuppressionRepository) component.watchSyncEngineProvider.get();
        // The item id "movie:42", source ("xtream", "home") and IMDb id "tt0042" match the seeded
        // rows.
        MediaItem item = new MediaItem("movie:42", "Night Train", MediaKind.MOVIE, null, null, 1998, null, null,
                new SourceTag("xtream", "home"), "tt0042", null, null, null, null, Collections.emptyList(), null, null);

        // Blocking until addFavorite finishes makes the following first emissions reflect the
        // added favourite.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, completion) -> favourites.addFavorite(item, completion));
        List<?> shown = (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, completion) -> FlowKt.first(favourites.observeFavorites(), completion));
        Object isFavourite = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, completion) -> FlowKt.first(favourites.observeIsFavorite(item), completion));

        // The cursor is closed by try-with-resources, and only the presence of rows is checked.
        try (Cursor rows = database.query("SELECT account_key, identity_key FROM watchlist_suppression")) {
            assertTrue("the watchlist entry is marked", rows.getCount() > 0);
        }
        assertEquals(1, shown.size());
        assertTrue((Boolean) isFavourite);
    }
}
