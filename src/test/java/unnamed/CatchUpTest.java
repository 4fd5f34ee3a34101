package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dordavan.core.domain.model.StreamOption;
import com.dordavan.feature.player.tv.TvPlayerActivity;
import com.dordavan.source.api.SourceInstance;
import com.dordavan.tv.TvMainActivity;

import java.text.SimpleDateFormat;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Catch-up over an Xtream source synced by the app's works: the catch-up view model (from the
 * graph's factory) lists the channel whose archive the server keeps, a past programme of it from
 * the synced guide resolves (CatchupResolver) to the server's timeshift URL and plays on the player
 * device, and a channel without an archive is refused. On the main screen's catch-up section, a
 * channel chosen shows its past programmes of the day and a programme chosen starts the player
 * with its timeshift URL.
 */
@RunWith(RobolectricTestRunner.class)
public class CatchUpTest {
    /**
     * Only stream 101 has tv_archive; stream 102 has none, which the refusal check at the end of
     * the first test relies on.
     */
    private final XtreamServerStandIn server = new XtreamServerStandIn("ana", "s3cret")
            .category("live", "1", "News")
            .stream("live", "{\"stream_id\":101,\"name\":\"News One\",\"category_id\":\"1\",\"epg_channel_id\":\"news.one\","
                    + "\"tv_archive\":1,\"tv_archive_duration\":3}")
            .stream("live", "{\"stream_id\":102,\"name\":\"Match Day\",\"category_id\":\"1\",\"epg_channel_id\":\"match.day\"}");
    private final M3uServerStandIn guideHost = new M3uServerStandIn();
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void stop() {
        server.close();
        guideHost.close();
        TimeZone.setDefault(zone);
    }

    @Test
    public void pastProgrammeResolvesToItsTimeshiftUrlAndPlays() throws Exception {
        server.start();
        guideHost.start();
        long now = System.currentTimeMillis();
        // Rounds now down to the hour, then goes back three hours: at 10:25 the programme runs
        // from 07:00 to 08:00, wholly in the past.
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
        // Only the channel with an archive is listed; Match Day is absent.
        assertEquals(1, shown.getChannels().size());
        LiveChannel news = shown.getChannels().get(0).getStream();
        assertEquals("News One", news.getItem().item.title);
        // The server's tv_archive_duration of 3 appears as 72, that is 3 × 24, matching the "72 h"
        // label used in the second test.
        assertEquals(72, news.getArchive());

        EpgRepository2 guide = (EpgRepository2) component.epgReaderProvider.get();
        // Loads the last twelve hours of programmes up to now, keyed by the channels' EPG ids.
        Map<String, List<EpgProgramme>> programmes = (Map<String, List<EpgProgramme>>) LiveSources.await((scope, c) ->
                guide.loadPrograms("home", Arrays.asList("news.one", "match.day"), now - 12 * LiveSources.HOUR, now, c));
        EpgProgramme past = programmes.get("news.one").get(0);
        assertEquals("Morning News", past.title);

        SourceInstance home = shown.getSources().get(0);
        CatchupResolver resolver = (CatchupResolver) component.channelResolverProvider.get();
        LivePlaybackController player = (LivePlaybackController) component.livePlaybackControllerProvider.get();
        // Plays the channel over the window of the past programme's start and stop.
        LiveSources.await((scope, c) -> LiveTvNamesKt.play(player, resolver, home, news, new CatchupWindow(past.start, past.stop), c));
        SimpleDateFormat serverTime = new SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US);
        serverTime.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The expected URL carries the credentials, 60, the programme start formatted in UTC as
        // yyyy-MM-dd:HH-mm, and stream id 101 with .ts.
        String timeshift = server.baseUrl() + "/timeshift/ana/s3cret/60/" + serverTime.format(new Date(past.start)) + "/101.ts";
        // The URL is checked both on the player's current media item and on the controller's
        // current stream option.
        assertEquals(timeshift, player.getOrCreatePlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals(timeshift, ((StreamOption) LiveTvNamesKt.getCurrentStream(player)).url);

        EpgProgramme kickOff = programmes.get("match.day").get(0);
        Object refused = LiveSources.await((scope, c) -> resolver.findCatchupChannel(home, "live:102", kickOff.start, kickOff.stop, null, 0, c));
        // Stream 102 has no tv_archive, so it is refused as NOT_CATCHUP_CAPABLE rather than
        // resolved.
        assertEquals(new CatchupStreamResult.RejectedReason(CatchupStatus.NOT_CATCHUP_CAPABLE), refused);
    }

    @Test
    public void programmeChosenOnTheCatchUpScreenStartsThePlayerWithItsTimeshiftUrl() throws Exception {
        long now = System.currentTimeMillis();
        // Local noon, so that a programme two hours back falls in the archive's today.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - (int) (now / LiveSources.HOUR % 24))));
        server.start();
        guideHost.start();
        // Two hours back from the top of the hour, so the programme ends an hour before now.
        long start = now - now % LiveSources.HOUR - 2 * LiveSources.HOUR;
        String guideDocument = "<tv>" + LiveSources.programme("news.one", start, start + LiveSources.HOUR, "Morning News") + "</tv>";
        server.xmltv(guideDocument);
        LiveSources.sync(guideHost, "xtream", "{\"baseUrl\":\"" + server.baseUrl() + "\",\"username\":\"ana\",\"password\":\"s3cret\"}",
                guideDocument);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), TvMainActivity.class);
        // setup() takes the activity through create, start and resume before the screen is hosted.
        TvMainActivity activity = Robolectric.buildActivity(TvMainActivity.class, launch).setup().get();
        // The main-app state as the gate hands on to it.
        ScreenHost host = new ScreenHost(activity);
        host.setContent(new Dx(1, new TvMainContent(activity, (EntitlementManager) activity.optionalDependency.orElse(null)), true));

        // Each click is preceded by settle(), because the next label appears only after loading.
        host.click("Catch-up");
        settle(host, "News One \u00b7 72 h");
        host.click("News One \u00b7 72 h");
        settle(host, "Morning News");
        host.click("Morning News");
        Intent player = null;
        // Idles the main looper for up to ten seconds until an activity start is recorded; if none
        // is recorded, player stays null and the assertion fails.
        long deadline = System.currentTimeMillis() + 10_000L;
        while (player == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            player = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(TvPlayerActivity.class.getName(), player.getComponent().getClassName());
        SimpleDateFormat serverTime = new SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US);
        serverTime.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The player's launch arguments must contain the timeshift URL and the item id live:101 of
        // the chosen channel.
        String args = player.getStringExtra("com.dordavan.feature.player.LAUNCH_ARGS");
        assertTrue(args, args.contains(server.baseUrl() + "/timeshift/ana/s3cret/60/" + serverTime.format(new Date(start)) + "/101.ts"));
        assertTrue(args, args.contains("\"catchupChannelItemId\":\"live:101\""));
        // The screen host is disposed only on success; an earlier failure skips this line.
        host.dispose();
    }

    /** Runs the looper and the screen until it shows {@code text}; fails with the tree after thirty seconds. */
    private static void settle(ScreenHost host, String text) throws InterruptedException {
        // Each round sleeps 20 ms in real time and advances the looper by 50 ms; the timeout error
        // carries the screen's description for diagnosis.
        long deadline = System.currentTimeMillis() + 30_000L;
        while (!host.describe().contains(text)) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError(host.describe());
            }
            Thread.sleep(20L);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Unlike settle(), this idles the looper first and then sleeps, with a ten-second limit.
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
