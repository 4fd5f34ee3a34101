package unnamed;

/**
 * One option of a choice setting: the stored key, the label shown, whether it can't be picked, a
 * short note beside it and the text read out for it (when it differs from the label).
 */
public class ChoiceOption {
    public final String key;
    public final String label;
    public final boolean disabled;
    public final String note;
    public final String contentDescription;

    public ChoiceOption(String key, String label, boolean disabled, String note, String contentDescription) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(label, "label");
        this.key = key;
        this.label = label;
        this.disabled = disabled;
        this.note = note;
        this.contentDescription = contentDescription;
    }

    /**
     * The callers' form with defaults: bit 2 of {@code defaults} leaves the option enabled, bit 3
     * drops {@code note}, bit 4 leaves the content description unset.
     */
    public ChoiceOption(int defaults, String key, String label, String note) {
        this(key, label, false, (defaults & 8) != 0 ? null : note, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChoiceOption)) {
            return false;
        }
        ChoiceOption that = (ChoiceOption) other;
        return key.equals(that.key) && label.equals(that.label) && disabled == that.disabled
                && java.util.Objects.equals(note, that.note) && java.util.Objects.equals(contentDescription, that.contentDescription);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(key, label, disabled, note, contentDescription);
    }

    @Override
    public String toString() {
        return "ChoiceOption(key=" + key + ", label=" + label + ", disabled=" + disabled + ", note=" + note
                + ", contentDescription=" + contentDescription + ")";
    }
}
