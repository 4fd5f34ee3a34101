package unnamed;

/**
 * What the update flow puts over the app: {@link NoContent} (nothing, the app shows), a
 * {@link DialogSlot} (an update dialog) or {@link SettingsContent} (the settings screen).
 */
public interface FlowScreen {
}
