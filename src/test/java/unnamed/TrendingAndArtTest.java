package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.SavedStateHandle;

import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.core.domain.model.SourceTag;
import com.dordavan.core.metadata.api.dto.RelatedEntryDto;
import com.dordavan.tv.DordavanTvApplication;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Trending ranks, related titles and title art from the metadata service, over the application's
 * graph: the rails' trending cache ranks a list of titles by the service's trending list (by id,
 * else by title and year), the metadata client lists a movie's related titles, and title art stays
 * behind the licence: without one the art loader asks the service nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class TrendingAndArtTest {
    private static MetadataStandIn metadata;

    @BeforeClass
    public static void startServer() throws Exception {
        metadata = MetadataStandIn.start()
                .trending("movies", "Low Tide", 2003, "{\"trakt\":77,\"slug\":\"low-tide\"}")
                .trending("movies", "Night Train", 1998, "{\"trakt\":42,\"slug\":\"night-train\",\"imdb\":\"tt0042\",\"tmdb\":4242}")
                .related("42", "Day Train", 2001, "{\"trakt\":43,\"slug\":\"day-train\",\"imdb\":\"tt0043\"}")
                .related("42", "Night Bus", 2005, "{\"trakt\":44,\"slug\":\"night-bus\"}")
                .art("movie", "tmdb:4242", "Night Train", 1998, "{\"logos\":[{\"path\":\"/logo.png\",\"lang\":\"en\"}]}");
        System.setProperty("dordavan.metadata.baseUrl", metadata.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("dordavan.metadata.baseUrl");
        metadata.close();
    }

    @Test
    public void ranksTrendingListsRelatedAndKeepsArtBehindTheLicence() throws Exception {
        AppComponent component = (AppComponent) ((DordavanTvApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        TrendingCache trending = (TrendingCache) component.provider257.get();
        List<MediaItem> titles = List.of(movie("movie:42", "Night Train", 1998, "tt0042"),
                movie("movie:9", "Unlisted", 2010, null), movie("movie:77", "Low Tide", 2003, null));

        Map<?, ?> ranks = (Map<?, ?>) run((scope, completion) -> trending.matchTrendingItems(MediaCategory.MOVIES, titles, completion));
        assertEquals(Map.of("movie:42", 2, "movie:77", 1), ranks);

        RailViewModel rail = (RailViewModel) new HiltViewModelFactory(ViewModelKeys.KEYS, null,
                new ViewModelComponentBuilderImpl(component, new ActivityRetainedComponentImpl(component)), ViewModelKeys::keyOf)
                .create(RailViewModel.class, new SavedStateHandle());
        assertSame(trending, rail.navigator);
        assertTrue(rail.seriesProgress instanceof WatchProgressSync && rail.sources instanceof SavedSourceRepository);

        MetadataClient client = (MetadataClient) component.provider258.get();
        RelatedLoaded related = (RelatedLoaded) run((scope, completion) -> client.fetchRelated(new RelatedRequest("42"), completion));
        List<String> names = new ArrayList<>();
        for (Object entry : related.getRelated().related) {
            names.add(((RelatedEntryDto) entry).title);
        }
        assertEquals(List.of("Day Train", "Night Bus"), names);

        ArtLoader art = (ArtLoader) component.titleArtRepositoryProvider.get();
        Object answer = run((scope, completion) -> art.lookup(ArtTypeKt.titleArtQueryFor(movieWithTmdb()), completion));
        assertTrue(String.valueOf(answer), answer instanceof NoArt);
        for (String request : metadata.requests()) {
            assertTrue(request, !request.contains("/v1/art/"));
        }
    }

    private static MediaItem movie(String id, String title, int year, String imdb) {
        return new MediaItem(id, title, MediaKind.MOVIE, null, null, year, null, null, new SourceTag("xtream", "home"), imdb, null,
                null, null, null, Collections.emptyList(), null, null);
    }

    private static MediaItem movieWithTmdb() {
        return new MediaItem("movie:42", "Night Train", MediaKind.MOVIE, null, null, 1998, null, null, new SourceTag("xtream", "home"),
                "tt0042", "4242", null, null, null, Collections.emptyList(), null, null);
    }

    private static Object run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block)
            throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }
}
