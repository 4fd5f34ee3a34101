package unnamed;

/** The name MediaUtils and the settings list give {@link ChoiceOption}. */
public final class SettingOption extends ChoiceOption {
    public SettingOption(String key, String label, boolean disabled, String note, String contentDescription) {
        super(key, label, disabled, note, contentDescription);
    }

    public SettingOption(int defaults, String key, String label, String note) {
        super(defaults, key, label, note);
    }
}
