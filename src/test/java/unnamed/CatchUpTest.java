package unnamed;

import static org.junit.Assert.assertEquals;

import com.dordavan.core.domain.model.StreamOption;
import com.dordavan.source.api.SourceInstance;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Catch-up over an Xtream source synced by the app's works: the catch-up view model (from the
 * graph's factory) lists the channel whose archive the server keeps, a past programme of it from
 * the synced guide resolves (CatchupResolver) to the server's timeshift URL and plays on the player
 * device, and a channel without an archive is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class CatchUpTest {
    private final XtreamServerStandIn server = new XtreamServerStandIn("ana", "s3cret")
            .category("live", "1", "News")
            .stream("live", "{\"stream_id\":101,\"name\":\"News One\",\"category_id\":\"1\",\"epg_channel_id\":\"news.one\","
                    + "\"tv_archive\":1,\"tv_archive_duration\":3}")
            .stream("live", "{\"stream_id\":102,\"name\":\"Match Day\",\"category_id\":\"1\",\"epg_channel_id\":\"match.day\"}");
    private final M3uServerStandIn guideHost = new M3uServerStandIn();

    @After
    public void stop() {
        server.close();
        guideHost.close();
    }

    @Test
    public void pastProgrammeResolvesToItsTimeshiftUrlAndPlays() throws Exception {
        server.start();
        guideHost.start();
        long now = System.currentTimeMillis();
        long start = now - now % LiveSources.HOUR - 3 * LiveSources.HOUR;
        String guideDocument = "<tv>" + LiveSources.programme("news.one", start, start + LiveSources.HOUR, "Morning News")
                + LiveSources.programme("match.day", start, start + LiveSources.HOUR, "Kick-off") + "</tv>";
        // The server's own guide (xmltv.php), which the guide work reads too, and the same guide added by hand.
        server.xmltv(guideDocument);
        LiveSources.sync(guideHost, "xtream", "{\"baseUrl\":\"" + server.baseUrl() + "\",\"username\":\"ana\",\"password\":\"s3cret\"}",
                guideDocument);
        AppComponent component = LiveSources.component();

        LiveTvViewModel catchUp = LiveSources.viewModel(LiveTvViewModel.class);
        waitFor(() -> catchUp.getState().getValue() instanceof LiveTvContent);
        LiveTvContent shown = (LiveTvContent) catchUp.getState().getValue();
        assertEquals(1, shown.getChannels().size());
        LiveChannel news = shown.getChannels().get(0).getStream();
        assertEquals("News One", news.getItem().item.title);
        assertEquals(72, news.getArchive());

        EpgRepository2 guide = (EpgRepository2) component.epgReaderProvider.get();
        Map<String, List<EpgProgramme>> programmes = (Map<String, List<EpgProgramme>>) LiveSources.await((scope, c) ->
                guide.loadPrograms("home", Arrays.asList("news.one", "match.day"), now - 12 * LiveSources.HOUR, now, c));
        EpgProgramme past = programmes.get("news.one").get(0);
        assertEquals("Morning News", past.title);

        SourceInstance home = shown.getSources().get(0);
        CatchupResolver resolver = (CatchupResolver) component.channelResolverProvider.get();
        LivePlaybackController player = (LivePlaybackController) component.livePlaybackControllerProvider.get();
        LiveSources.await((scope, c) -> LiveTvNamesKt.play(player, resolver, home, news, new CatchupWindow(past.start, past.stop), c));
        SimpleDateFormat serverTime = new SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US);
        serverTime.setTimeZone(TimeZone.getTimeZone("UTC"));
        String timeshift = server.baseUrl() + "/timeshift/ana/s3cret/60/" + serverTime.format(new Date(past.start)) + "/101.ts";
        assertEquals(timeshift, player.getOrCreatePlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals(timeshift, ((StreamOption) LiveTvNamesKt.getCurrentStream(player)).url);

        EpgProgramme kickOff = programmes.get("match.day").get(0);
        Object refused = LiveSources.await((scope, c) -> resolver.findCatchupChannel(home, "live:102", kickOff.start, kickOff.stop, null, 0, c));
        assertEquals(new CatchupStreamResult.RejectedReason(CatchupStatus.NOT_CATCHUP_CAPABLE), refused);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000L;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(20L);
        }
    }
}
