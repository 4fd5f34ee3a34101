package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.dordavan.tv.DordavanTvApplication;
import com.dordavan.tv.TvMainActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Search (SearchViewModel, from the main activity's view-model factory, over the app's graph and a
 * saved source): the idle screen lists the sources searched; a query that matches nothing ends in
 * the no-results state; submitted queries become the recent searches (newest first, a query
 * dropping the older ones it starts), stored in settings; an emptied query goes back to the idle
 * screen with them.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchRecentTest {
    @Test
    public void noMatchRecentSearchesAndEmptyQuery() throws Exception {
        DordavanTvApplication application = (DordavanTvApplication) RuntimeEnvironment.getApplication();
        AppComponent component = (AppComponent) application.generatedComponent();
        SourceEntity2 saved = new SourceEntity2("m3u", "home", "Home list", "{\"playlistUrl\":\"http://127.0.0.1:9/list.m3u\"}",
                true, true, false, 0, 1L, 1L);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, completion) -> SavedSourceQueriesKt.upsert(
                ((com.dordavan.core.database.DordavanDatabase) component.databaseProvider.get()).sourceDao(), saved, completion));
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER)
                .setClass(application, TvMainActivity.class);
        TvMainActivity activity = Robolectric.buildActivity(TvMainActivity.class, launch).setup().get();
        SearchViewModel search = new ViewModelProvider(activity).get(SearchViewModel.class);

        settle(() -> !((IdleState) search.getUiState().getValue()).getItems().isEmpty());
        IdleState idle = (IdleState) search.getUiState().getValue();
        assertEquals("m3u/home", ((EnabledProvider) idle.getItems().get(0)).key);

        search.setQuery("zzqx");
        settle(() -> search.getUiState().getValue() instanceof SearchEmptyState);
        assertEquals("zzqx", ((SearchEmptyState) search.getUiState().getValue()).getQuery());

        search.submitSearch("night desk");
        settle(() -> search.getFilters().size() == 1);
        search.submitSearch("  night  ");
        settle(() -> search.getFilters().size() == 1 && search.getFilters().get(0).equals("night"));
        search.submitSearch("news");
        search.submitSearch("   ");
        settle(() -> search.getFilters().size() == 2);
        assertEquals(Arrays.asList("news", "night"), search.getFilters());

        search.setQuery("");
        settle(() -> search.getUiState().getValue() instanceof IdleState);
        IdleState back = (IdleState) search.getUiState().getValue();
        assertEquals("", back.getQuery());
        assertEquals(Arrays.asList("news", "night"), back.getFilters());
        Settings4 settings = (Settings4) component.settingsStoreProvider.get();
        String stored = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, completion) ->
                kotlinx.coroutines.flow.FlowKt.first(settings.observeString("search.recentSearches", "[]"), completion));
        assertTrue(stored, stored.contains("news") && stored.contains("night") && !stored.contains("desk"));
    }

    /** Runs the main looper (its clock too, for the query's debounce) until {@code done} holds or thirty seconds pass. */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }
}
