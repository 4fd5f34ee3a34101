package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dordavan.source.api.SourceInstance;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The add-source screen's view model, as the graph's view-model factory builds it: the form's
 * check gives the code's message for an empty field, and an M3U link of the Xtream get.php form
 * turns the draft into an Xtream one that is connected. Behind the add's licence check, a source of
 * each kind saved from its checked form is readable by its provider, and a saved source is renamed
 * and removed from the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SourcesScreenTest {
    @Test
    public void formsAreCheckedAndSavedSourcesAreEditedAndRemoved() throws Exception {
        SourcesViewModel screen = LiveSources.viewModel(SourcesViewModel.class);
        SavedSourceRepository sources = screen.sourceRepo;

        // An M3U form left empty: the check names the missing field.
        screen.uiState = new AddDraft(SourceDefaults.M3U, fields("playlistUrl", "  "), "", false, null, null);
        screen.submit();
        assertEquals("Playlist link is required.", screen.uiState.error);

        // An M3U link that carries Xtream credentials becomes an Xtream draft, which passes the
        // check and is connected (saved through the repository's licence check).
        screen.uiState = new AddDraft(SourceDefaults.M3U,
                fields("playlistUrl", "http://tv.example:8080/get.php?username=ana&password=s3cret&type=m3u_plus"), "", false, null, null);
        screen.submit();
        Map<?, ?> xtream = screen.getDraft().getValue().fields;
        assertEquals(SourceDefaults.XTREAM, screen.getDraft().getValue().type);
        assertEquals("http://tv.example:8080", xtream.get("baseUrl"));
        assertEquals("ana", xtream.get("username"));
        assertEquals("s3cret", xtream.get("password"));
        assertTrue(screen.getDraft().getValue().connecting);
        waitFor(() -> screen.uiState == null);

        // Behind the licence check: each kind's checked form saved as the add saves it, then read
        // by its provider.
        save(sources, SourceDefaults.M3U, "list", fields("playlistUrl", "http://tv.example/list.m3u"));
        save(sources, SourceDefaults.XTREAM, "home", xtream);
        save(sources, SourceDefaults.MAC, "box", fields("portalUrl", "http://portal.example/c", "macAddress", "00:1a:79:00:00:01"));
        save(sources, SourceDefaults.ADDON, "films", fields("manifestUrl", "http://addon.example/manifest.json"));
        for (String[] key : new String[][] {{"m3u", "list"}, {"xtream", "home"}, {"stalker", "box"}, {"addon", "films"}}) {
            SourceEntry provider = sources.getProvider(key[0]);
            assertEquals(key[0], SourceConfigState.Valid.INSTANCE, M3uSourceTest.run((scope, c) -> provider.configState(key[1], c)));
        }
        // The MAC address is stored upper-cased, as the check writes it.
        SourceInstance box = M3uSourceTest.<List<SourceInstance>>run((scope, c) -> sources.getAllSavedSources(c)).stream()
                .filter(s -> s.instanceId.equals("box")).findFirst().orElseThrow();
        assertTrue(box.configJson, box.configJson.contains("00:1A:79:00:00:01"));

        screen.renameSource(box, "Living room");
        waitFor(() -> screen.getSources().getValue().stream().anyMatch(s -> s.displayName.equals("Living room")));
        screen.removeSource("stalker", "box");
        waitFor(() -> screen.getSources().getValue().stream().noneMatch(s -> s.instanceId.equals("box")));
        assertNull(M3uSourceTest.run((scope, c) -> SavedSourceQueriesKt.getSource(sources.getDao(), "stalker", "box", c)));
    }

    /** Saves a checked form as the repository's add does once the licence allows it. */
    private static void save(SavedSourceRepository sources, SourceDefaults kind, String instanceId, Map<?, ?> form) throws Exception {
        @SuppressWarnings("unchecked")
        SuccessResult2 checked = (SuccessResult2) ConfigUtils.validateFields(kind, (Map<String, String>) form);
        M3uSourceTest.run((scope, c) -> SavedSourceQueriesKt.upsert(sources.getDao(),
                new SourceEntity2(kind.sourceId, instanceId, kind.title, checked.json, true, true, true, 0, 1L, 1L), c));
    }

    private static Map<String, String> fields(String... keysAndValues) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) fields.put(keysAndValues[i], keysAndValues[i + 1]);
        return fields;
    }

    /** Runs the main looper (the view model's scope) until [done] holds, for up to ten seconds. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000L;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20L);
        }
    }
}
