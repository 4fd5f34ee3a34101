package unnamed;

/**
 * Drives the settings screen from outside (a deep link, a search result): publishes the screen's
 * {@link SettingsNavState} in {@link #navState}; {@link #focusItem} asks the screen to focus one row.
 * Without a controller the screen keeps a local state starting at {@link SettingsNavState#initial}.
 */
public final class NavigationController {
    public final MutableStateSource navState = ComposeNodeFactory.mutableStateFlow(SettingsNavState.initial);
    private long nextToken = 1;

    /** Asks the screen to focus the row with this list key ({@link SettingsUi#itemKey}). */
    public synchronized void focusItem(String itemKey) {
        navState.setValue(new SettingsNavState(new SettingFocusTarget(itemKey, nextToken++)));
    }
}
