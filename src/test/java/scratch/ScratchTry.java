package scratch;

import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.core.domain.model.SourceTag;
import java.util.Collections;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.*;

@RunWith(RobolectricTestRunner.class)
public class ScratchTry {
    @Test
    public void t() throws Exception {
        MetadataServerStandIn metadata = MetadataServerStandIn.start();
        System.setProperty(MetadataServerStandIn.BASE_URL_PROPERTY, metadata.baseUrl());
        metadata.answer("v1/trakt/movies/tt0042/related", "{\"related\":[{\"title\":\"Day Train\",\"year\":2001,\"ids\":{\"trakt\":1,\"imdb\":\"tt0043\"}},{\"title\":\"Sleeper Car\",\"year\":2003,\"ids\":{\"trakt\":2,\"imdb\":\"tt0044\"}}]}");
        XtreamServerStandIn server = XtreamServerStandIn.start("viewer", "secret");
        java.lang.reflect.Constructor<?> c = Class.forName("unnamed.TitleScreens").getDeclaredConstructor();
        c.setAccessible(true);
        Object screens = c.newInstance();
        AppComponent component = (AppComponent) ((com.dordavan.tv.DordavanTvApplication) org.robolectric.RuntimeEnvironment.getApplication()).generatedComponent();
        MediaItem item = new MediaItem("movie:42:mkv", "Night Train", MediaKind.MOVIE, null, null, 1998, null, null,
                new SourceTag("xtream", "home"), "tt0042", null, null, null, null, Collections.emptyList(), null, null);
        IdentityResolver identity = (IdentityResolver) component.identityServiceProvider.get();
        Object id = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, k) -> identity.resolveMovie(item, k));
        System.out.println("ID " + id);
        MetadataClient mc = (MetadataClient) component.relatedMetadataProvider.get();
        Object rel = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, k) -> mc.fetchRelated(new RelatedRequest("tt0042"), k));
        System.out.println("REL " + rel);
        java.lang.reflect.Method m = screens.getClass().getDeclaredMethod("saveXtream", String.class, XtreamServerStandIn.class, boolean.class, int.class);
        m.setAccessible(true); m.invoke(screens, "home", server, true, 7);
        m = screens.getClass().getDeclaredMethod("catalogMovie", int.class, String.class, String.class, int.class, String.class);
        m.setAccessible(true); m.invoke(screens, 7, "movie:43:mkv", "Day Train", 2001, "tt0043"); m.invoke(screens, 7, "movie:44:mkv", "Sleeper Car", 2003, "tt0044");
        RelatedMatcher matcher = (RelatedMatcher) component.sourceCatalogProvider.get();
        Object matched = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, k) -> matcher.match(java.util.Arrays.asList(new RelatedTitleCandidate("tt0043", null, "Day Train", 2001, MediaKind.MOVIE)), k));
        System.out.println("MATCH " + matched);
        java.util.List entries = ((RelatedLoaded) rel).getRelated().related;
        for (Object e : entries) System.out.println("E " + e);
    }
}
