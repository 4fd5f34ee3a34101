package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The categories of the settings screen, in the order of its category rail. SettingsUi picks each
 * category's icon by ordinal (sources, accounts, guide, playback, home, live TV, display, backup,
 * storage, about), so the order here is fixed.
 */
public enum SettingsInitial {
    SOURCES("sources", "Sources", StreamState.LIVE, null, "Your sources and how often they refresh."),
    ACCOUNTS("accounts", "Accounts", StreamState.LIVE, null, "Connected accounts for watch history and watchlists."),
    GUIDE("guide", "Guide", StreamState.LIVE, null, "Guide sources and how the guide updates."),
    PLAYBACK("playback", "Playback", StreamState.LIVE, null, "Languages, resume and how a stream is chosen."),
    HOME("home", "Home", StreamState.LIVE, null, "The rails on Home, their order and visibility."),
    LIVE_TV("livetv", "Live TV", StreamState.LIVE, null, "Channel numbers, order and categories."),
    DISPLAY("display", "Display", StreamState.LIVE, null, "Clock, source dots and motion."),
    BACKUP("backup", "Backup", StreamState.LOCKED, "Backup and restore are coming soon", "Back up and restore your setup."),
    STORAGE("storage", "Storage", StreamState.LIVE, null, "Caches and data saved on this device."),
    ABOUT("about", "About", StreamState.LIVE, null, "Version, support and legal notices."),
    /** The rail entry that leaves the settings screen rather than opening a page; not a section. */
    Back("back", "Back", StreamState.LIVE, null, "");

    /** The category the settings screen opens on. */
    public static final SettingsInitial INITIAL = SOURCES;

    /** The category the screen opens on, as HomeViewModel2 holds it (defaultProfile). */
    public static final CategoryHolder DEFAULT_PROFILE = new CategoryHolder(INITIAL);
    /** The one category shown without a licence. */
    public static final SettingsInitial BASIC_SECTION = SOURCES;
    /** Every category, for a licensed install. */
    public static final List ALL_SECTIONS = Collections.unmodifiableList(Arrays.asList(SOURCES, ACCOUNTS, GUIDE,
            PLAYBACK, HOME, LIVE_TV, DISPLAY, BACKUP, STORAGE, ABOUT));
    /** The category whose rail entry carries the "unavailable" badge (accounts need a connection). */
    public static final SettingsInitial BADGED = ACCOUNTS;
    /** The category that is highlighted when a connection asks for attention. */
    public static final SettingsInitial HIGHLIGHTABLE = ACCOUNTS;
    /** The category holding the tracker (Trakt, MDBList) connections. */
    public static final SettingsInitial TRACKING = ACCOUNTS;
    /** The category in which a pending tracker request is applied. */
    public static final SettingsInitial SELECTED = ACCOUNTS;
    /** The category whose page takes the extra groups handed in by the caller. */
    public static final SettingsInitial EXTRAS = DISPLAY;

    public final String key;
    public final String title;
    public final StreamState status;
    public final String lockedMessage;
    /** {@link #status} under the settings screen's name for it (LOCKED categories show only their note). */
    public final StreamState lockState;
    /** The line under the page's title (written here from each page's rows: no caller shows the texts). */
    public final String description;

    SettingsInitial(String key, String title, StreamState status, String lockedMessage, String description) {
        this.key = key;
        this.title = title;
        this.status = status;
        this.lockState = status;
        this.description = description;
        this.lockedMessage = lockedMessage;
    }
}
