package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;

import androidx.work.ListenableWorker;

import com.dordavan.feature.details.tv.TvDetailsActivity;
import com.dordavan.feature.player.tv.TvPlayerActivity;
import com.dordavan.feature.streampicker.tv.TvStreamPickerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The stream picker as the details screen's Pick Stream opens it: the movie's streams from two
 * sources, a row each under the count and the preference chips; picking one plays it and closes
 * the picker; the first row has focus, and Back, taken by the picker's key handler, closes it
 * without playing.
 */
@RunWith(RobolectricTestRunner.class)
public class StreamPickerTest {
    private final XtreamServerStandIn home = start();
    private final XtreamServerStandIn away = start();

    @After
    public void stop() {
        home.close();
        away.close();
    }

    @Test
    public void pickingAStreamPlaysItAndBackCloses() {
        TitleScreens screens = new TitleScreens();
        screens.saveXtream("home", home, true, 7);
        screens.saveXtream("away", away, true, 8);
        screens.catalogMovie(7, "vod:42", "Night Train", 1998, "tt0042876");
        screens.catalogMovie(8, "vod:9042", "Night Train", 1998, "tt0042876");
        TvDetailsActivity details = screens.openDetails("vod:42", "home", "Night Train", MediaKind.MOVIE, 1998, "tt0042876");
        TitleScreens.settled(details);
        Intent open = TitleScreens.click(details, "Pick Stream");

        TvStreamPickerActivity picker = Robolectric.buildActivity(TvStreamPickerActivity.class, open).setup().get();
        String shown = TitleScreens.settled(picker);
        assertTrue(shown, shown.contains("Night Train (1998)") && shown.contains("2 streams · 2 sources")
                && shown.contains("chip clickable [Recommended]") && shown.contains("button [home]") && shown.contains("button [away]"));
        Intent play = TitleScreens.click(picker, "away");
        assertEquals(TvPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertTrue(play.getExtras().toString(), play.getExtras().toString().contains(away.baseUrl() + "/movie/viewer/secret/9042.mp4"));
        assertTrue(picker.isFinishing());

        ActivityController<TvStreamPickerActivity> again = Robolectric.buildActivity(TvStreamPickerActivity.class,
                TitleScreens.click(details, "Pick Stream")).setup();
        String reopened = TitleScreens.settled(again.get());
        assertTrue(reopened, reopened.contains("button [home] (focused)"));
        // Back goes, as on a device, from the focused row up the tree to the picker's key handler.
        ScreenHost host = ScreenHost.find(again.get());
        assertTrue(host.sendKey(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(host.sendKey(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        assertTrue(again.get().isFinishing());
        assertFalse(org.robolectric.Shadows.shadowOf(again.get()).getNextStartedActivity() != null);
    }

    /**
     * A film that two sources list under one title and year, without an id they share, is matched
     * by title and year once the catalog work has mirrored both: its details count both streams and
     * the picker offers both sources.
     */
    @Test
    public void aCopyUnderTheSameTitleAndYearIsOffered() {
        home.stream("vod", "{\"stream_id\":42,\"name\":\"Night Train\",\"year\":\"1998\"}");
        away.stream("vod", "{\"stream_id\":9042,\"name\":\"The Night Train\",\"year\":\"1998\"}");
        TitleScreens screens = new TitleScreens();
        screens.saveXtream("home", home, true, 7);
        screens.saveXtream("away", away, true, 8);
        assertTrue(WorkManagerHelper.getInstance(screens.application).runUniqueWork("catalog-sync-periodic")
                instanceof ListenableWorker.Result.Success);
        TvDetailsActivity details = screens.openDetails("vod:42", "home", "Night Train", MediaKind.MOVIE, 1998, null);
        String shown = TitleScreens.settled(details);
        assertTrue(shown, shown.contains("2 streams"));

        TvStreamPickerActivity picker = Robolectric.buildActivity(TvStreamPickerActivity.class,
                TitleScreens.click(details, "Pick Stream")).setup().get();
        String offered = TitleScreens.settled(picker);
        assertTrue(offered, offered.contains("2 streams · 2 sources") && offered.contains("button [home]")
                && offered.contains("button [away]"));
    }

    private static XtreamServerStandIn start() {
        try {
            return new XtreamServerStandIn("viewer", "secret").start();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
