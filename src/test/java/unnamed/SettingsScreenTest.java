/*
 * Composes the settings rail and a category page side by side, with no activity or view model, and
 * checks how they work together. A MutableState holds the selected category. The rail's click
 * callback writes that state, and the page is then recomposed for the new category. The page's
 * action callback records each clicked row's action, so the test can check that the rail switches
 * pages and that a page action is handed on exactly once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The settings screen's rail and page (SettingsUi.SettingsSection and SettingsUi.CategoryPage) in
 * the screen tree: the rail lists the categories, a click on one shows its page, and a click on the
 * page's action hands the action on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SettingsScreenTest {
    @Test
    public void railPicksThePageAndThePageRunsItsAction() {
        ScreenHost host = new ScreenHost(RuntimeEnvironment.getApplication());
        // The composable lambda reads this state on each composition, so a write from
        // onCategoryClick recomposes both the rail and the page with the new category; the state
        // starts on Sources.
        MutableState selected = StateUtils.mutableStateOf(SettingsInitial.SOURCES);
        List<Object> actions = new ArrayList<>();
        Function1 onCategoryClick = category -> {
            selected.setValue(category);
            return Unit.INSTANCE;
        };
        // Keeps only the row's action field, and casts every clicked row to ActionItem, so only
        // action rows may be clicked on the page.
        Function1 onAction = row -> {
            actions.add(((ActionItem) row).action);
            return Unit.INSTANCE;
        };
        FocusRequester railFocus = new FocusRequester();
        // Used for the page's callbacks that this test never triggers; it returns Unit as the
        // Kotlin function type needs.
        Function0 none = new Function0() {
            @Override
            public Object invoke() {
                return Unit.INSTANCE;
            }
        };
        host.setContent(new Dx(1, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composerObject, changed) -> {
            Composer composer = (Composer) composerObject;
            SettingsInitial category = (SettingsInitial) selected.getValue();
            SettingsUi.SettingsSection(SettingsInitial.ALL_SECTIONS, category, null, false, null, "Version 0.9.17", null,
                    railFocus, onCategoryClick, null, EmptyModifier.INSTANCE, composer, 0, 0);
            SettingsUi.CategoryPage(category, "1 source", Collections.emptyList(), AccountsState.IDLE, null, null,
                    Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), true, null,
                    Collections.emptyList(), null, false, none, none, null, null, null, null, null, null, onAction, null,
                    EmptyModifier.INSTANCE, null, null, null, null, null, null, composer, 0, 0, 0, 0);
            return Unit.INSTANCE;
        }, true));

        // The texts are read once, while Sources is the selected page: its "Refresh all
        // catalogues" row is present and the Guide page's "Update guide now" row is not.
        List<String> texts = host.texts();
        assertTrue(host.describe(), texts.contains("Settings"));
        assertTrue(host.describe(), texts.contains("Guide"));
        assertTrue(host.describe(), texts.contains("Refresh all catalogues"));
        assertFalse(host.describe(), texts.contains("Update guide now"));

        // The click runs onCategoryClick, so the state changes first and the assertion after it
        // checks that the recomposed page now carries the Guide action.
        host.click("Guide");
        assertEquals(SettingsInitial.GUIDE, selected.getValue());
        assertTrue(host.describe(), host.texts().contains("Update guide now"));

        host.click("Update guide now");
        // A single-element list shows that the rail click never reached onAction and that the one
        // page click recorded exactly EPG_UPDATE_NOW.
        assertEquals(Collections.singletonList(DebugAction.EPG_UPDATE_NOW), actions);
        host.dispose();
    }
}
