package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dordavan.feature.details.tv.TvDetailsActivity;
import com.dordavan.feature.player.tv.TvPlayerActivity;
import com.dordavan.feature.streampicker.tv.TvStreamPickerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Play on the details screen resolves the movie's streams from every source that has it (its own,
 * a second Xtream source and an add-on, whose catalogs hold the same IMDb id) and plays the one
 * that the "playback.sourcePriority" walk picks: the movie's own source first by default, the
 * other source's copy when providers come first, the larger add-on stream when add-ons come first;
 * with automatic choice turned off the rules can't pick, and the picker opens with every stream. A
 * source whose settings can't be read offers nothing and is passed over.
 */
@RunWith(RobolectricTestRunner.class)
public class StreamChoiceTest {
    private final XtreamServerStandIn home = start();
    private final XtreamServerStandIn away = start();
    private AddonServerStandIn addon;

    @After
    public void stop() {
        home.close();
        away.close();
        addon.close();
    }

    @Test
    public void playPicksByTheSourcePriority() throws java.io.IOException {
        TitleScreens screens = new TitleScreens();
        screens.saveXtream("home", home, true, 7);
        screens.saveXtream("away", away, true, 8);
        screens.catalogMovie(7, "vod:42", "Night Train", 1998, "tt0042876");
        screens.catalogMovie(8, "vod:9042", "Night Train", 1998, "tt0042876");
        addon = new AddonServerStandIn("{\"id\":\"org.example.streams\",\"name\":\"Streams\",\"version\":\"1.0.0\","
                + "\"resources\":[\"stream\"],\"types\":[\"movie\"],\"catalogs\":[]}")
                .streams("movie", "tt0042876", "[{\"name\":\"Small\",\"url\":\"http://127.0.0.1:1/small.mkv\","
                        + "\"behaviorHints\":{\"videoSize\":1000000000}},{\"name\":\"Large\",\"url\":\"http://127.0.0.1:1/large.mkv\","
                        + "\"behaviorHints\":{\"videoSize\":4000000000}},{\"name\":\"Magnet\",\"infoHash\":\"abc\"}]").start();
        screens.database.execSQL("INSERT INTO saved_source (provider_id, instance_id, display_name, config_json, live_enabled,"
                + " vod_enabled, matching_enabled, sort_order, created_at, updated_at) VALUES ('addon', 'streams', 'Streams', ?,"
                + " 0, 1, 1, 2, 1, 1)", new Object[]{"{\"manifestUrl\":\"" + addon.baseUrl() + "/manifest.json" + "\"}"});
        screens.database.execSQL("INSERT INTO source (source_key, provider_id, instance_id) VALUES (9, 'addon', 'streams')");
        screens.catalogMovie(9, "addon:movie:tt0042876", "Night Train", 1998, "tt0042876");
        // A source whose settings can't be read.
        screens.database.execSQL("INSERT INTO saved_source (provider_id, instance_id, display_name, config_json, live_enabled,"
                + " vod_enabled, matching_enabled, sort_order, created_at, updated_at) VALUES ('xtream', 'broken', 'Broken',"
                + " 'not json', 1, 1, 1, 3, 1, 1)");
        screens.database.execSQL("INSERT INTO source (source_key, provider_id, instance_id) VALUES (10, 'xtream', 'broken')");
        screens.catalogMovie(10, "vod:1", "Night Train", 1998, "tt0042876");

        Intent own = play(screens);
        assertEquals(TvPlayerActivity.class.getName(), own.getComponent().getClassName());
        assertTrue(launchArgs(own), launchArgs(own).contains(home.baseUrl() + "/movie/viewer/secret/42.mp4"));

        screens.setting("playback.sourcePriority", "PROVIDER,SELECTED");
        Intent other = play(screens);
        assertTrue(launchArgs(other), launchArgs(other).contains(away.baseUrl() + "/movie/viewer/secret/9042.mp4"));

        screens.setting("playback.sourcePriority", "ADD_ON,SELECTED");
        Intent addOn = play(screens);
        assertTrue(launchArgs(addOn), launchArgs(addOn).contains("\"url\":\"http://127.0.0.1:1/large.mkv\""));

        screens.setting("playback.autoSelectStream", "false");
        Intent picker = play(screens);
        assertEquals(TvStreamPickerActivity.class.getName(), picker.getComponent().getClassName());
    }

    /** Opens the home source's movie and presses Play; the activity that starts. */
    private static Intent play(TitleScreens screens) {
        TvDetailsActivity details = screens.openDetails("vod:42", "home", "Night Train", MediaKind.MOVIE, 1998, "tt0042876");
        TitleScreens.settled(details);
        return TitleScreens.click(details, "Play");
    }

    private static String launchArgs(Intent intent) {
        return intent.getExtras().toString();
    }

    private static XtreamServerStandIn start() {
        try {
            return new XtreamServerStandIn("viewer", "secret").start();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
