package unnamed;

/**
 * One field of the add-source form for a source type ({@link SourceDefaults}): the key it is saved
 * under in the source's configuration, the label the form shows, whether it must be filled in, and
 * the value it starts with (null for empty).
 */
public final class FieldSpec {
    public final String key;
    public final String label;
    public final boolean required;
    public final String defaultValue;

    public FieldSpec(String key, String label, boolean required, String defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(label, "label");
        this.key = key;
        this.label = label;
        this.required = required;
        this.defaultValue = defaultValue;
    }

    @Override
    public String toString() {
        return "FieldSpec(key=" + key + ", label=" + label + ", required=" + required + ")";
    }
}
