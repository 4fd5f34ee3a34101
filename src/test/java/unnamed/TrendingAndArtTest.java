package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import androidx.lifecycle.SavedStateHandle;

import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.core.domain.model.SourceTag;
import com.dordavan.core.metadata.api.dto.RelatedEntryDto;
import com.dordavan.tv.DordavanTvApplication;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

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
 * behind the licence: without one the art loader asks the service nothing. Behind the licence
 * check (the loader's fetch with the token the check hands on), a title's art is read from the
 * service's answer and kept, and a second look finds it in the cache without asking again; its
 * first logo is read from the art host (over https on port 443) and passes the logo check.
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
                .art("movie", "tmdb:4242", "Night Train", 1998, "{\"logos\":[{\"path\":\"/logo.png\",\"lang\":\"en\"},"
                        + "{\"path\":\"/../etc.png\"},{\"path\":\"/mark.svg\"}],\"poster\":{\"path\":\"/poster.jpg\"}}");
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
        int before = metadata.requests().size();
        Object answer = run((scope, completion) -> art.lookup(ArtTypeKt.titleArtQueryFor(movieWithTmdb()), completion));
        assertTrue(String.valueOf(answer), answer instanceof NoArt);
        for (String request : metadata.requests().subList(before, metadata.requests().size())) {
            assertTrue(request, !request.contains("/v1/art/"));
        }
    }

    @Test
    public void artBehindTheLicenceIsReadFromTheServiceAndKept() throws Exception {
        AppComponent component = (AppComponent) ((DordavanTvApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        ArtLoader art = (ArtLoader) component.titleArtRepositoryProvider.get();
        // The call just behind ArtLoader's licence check (MetaTokens.resolve), with the token it gives.
        Method fetch = ArtLoader.class.getDeclaredMethod("fetchArt", TitleArtQuery.class, String.class, kotlin.coroutines.Continuation.class);
        fetch.setAccessible(true);
        TitleArtQuery query = ArtTypeKt.titleArtQueryFor(movieWithTmdb());
        FoundArt found = (FoundArt) run((scope, completion) -> invoke(fetch, art, query, completion));
        // The path that the art host would not serve is dropped.
        assertEquals(List.of("/logo.png", "/mark.svg"), paths(found.getLogos()));
        assertEquals("/poster.jpg", found.getPoster().path);
        int asked = metadata.requests().size();

        FoundArt cached = (FoundArt) run((scope, completion) -> invoke(fetch, art, query, completion));
        assertEquals(List.of("/logo.png", "/mark.svg"), paths(cached.getLogos()));
        assertEquals(asked, metadata.requests().size());

        // A title the service has no art for is answered not found.
        MediaItem other = new MediaItem("movie:9", "Unlisted", MediaKind.MOVIE, null, null, 2010, null, null,
                new SourceTag("xtream", "home"), null, "999", null, null, null, Collections.emptyList(), null, null);
        Object none = run((scope, completion) -> invoke(fetch, art, ArtTypeKt.titleArtQueryFor(other), completion));
        assertEquals(new NoArt(LicenseStatus.NOT_FOUND), none);
    }

    @Test
    public void logoBehindTheLicenceIsReadFromTheArtHost() throws Exception {
        LogoServerStandIn logos = LogoServerStandIn.start().image("/logo.png", png());
        System.setProperty("dordavan.logo.baseUrl", logos.baseUrl());
        // The app's image client, built anew here, trusts the stand-in's certificate only in this test.
        System.setProperty("javax.net.ssl.trustStore", logos.trustStore().getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", LogoServerStandIn.PASSWORD);
        ImageLoaderProvider.set(null);
        try {
            DordavanTvApplication application = (DordavanTvApplication) RuntimeEnvironment.getApplication();
            ArtLoader art = (ArtLoader) ((AppComponent) application.generatedComponent()).titleArtRepositoryProvider.get();
            assertEquals(logos.baseUrl(), LogoLookupPartsKt.getArtEndpoint(art).config.toString());
            Method fetch = ArtLoader.class.getDeclaredMethod("fetchArt", TitleArtQuery.class, String.class, kotlin.coroutines.Continuation.class);
            fetch.setAccessible(true);
            FoundArt found = (FoundArt) run((scope, completion) -> invoke(fetch, art, ArtTypeKt.titleArtQueryFor(movieWithTmdb()), completion));
            // The first logo at the address LogoLookup gives it, loaded as AvatarLoader loads it
            // just behind its licence check (MetaTokens.fetchToken), with the token the check gives.
            String url = logos.baseUrl() + "v1/art/img" + ((LogoRequest) found.getLogos().get(0)).path;
            BitmapFetcher fetcher = new BitmapFetcher(application, ImageLoaders.forContext(application), 440);
            Bitmap logo = ((BitmapResult) run((scope, completion) -> fetcher.fetchBitmap(url, "Bearer entitlement-token", completion))).getBitmap();
            assertEquals(new Pass(new TrimSpec(20, 10, 180, 40), 160 / 30.0, 82.5f), LogoInkCheck.INSTANCE.check(new LoadedAvatar(logo, new BitmapPixels(logo))));
            assertEquals(List.of("GET /v1/art/img/logo.png"), logos.requests());
        } finally {
            System.clearProperty("dordavan.logo.baseUrl");
            System.clearProperty("javax.net.ssl.trustStore");
            System.clearProperty("javax.net.ssl.trustStorePassword");
            ImageLoaderProvider.set(null);
            logos.close();
        }
    }

    /** A 200 by 50 logo: white ink on columns 20 to 179 and rows 10 to 39, transparent around it. */
    private static byte[] png() throws Exception {
        BufferedImage image = new BufferedImage(200, 50, BufferedImage.TYPE_INT_ARGB);
        for (int y = 10; y < 40; y++) {
            for (int x = 20; x < 180; x++) {
                image.setRGB(x, y, 0xFFFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static Object invoke(Method fetch, ArtLoader art, TitleArtQuery query, Object completion) {
        try {
            return fetch.invoke(art, query, "entitlement-token", completion);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static List<String> paths(List<?> images) {
        List<String> paths = new ArrayList<>();
        for (Object image : images) {
            paths.add(((LogoRequest) image).path);
        }
        return paths;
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
