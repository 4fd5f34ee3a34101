package unnamed;

/** The update flow shows the settings screen (opened from an update dialog). */
public final class SettingsContent implements FlowScreen {
    public static final SettingsContent INSTANCE = new SettingsContent();

    private SettingsContent() {
    }

    @Override
    public String toString() {
        return "SettingsContent";
    }
}
