package unnamed;

import java.util.List;

/** A setting picked from a list of options: its title, a description, the options and the key picked when nothing is stored. */
public final class ChoiceSetting extends ue1 {
    public final String title;
    public final String description;
    public final List options;
    public final String defaultValue;

    public ChoiceSetting(String key, String title, String description, List options, String defaultValue) {
        super(key);
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(options, "options");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        this.title = title;
        this.description = description;
        this.options = options;
        this.defaultValue = defaultValue;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChoiceSetting)) {
            return false;
        }
        ChoiceSetting that = (ChoiceSetting) other;
        return key.equals(that.key) && title.equals(that.title) && java.util.Objects.equals(description, that.description)
                && options.equals(that.options) && defaultValue.equals(that.defaultValue);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(key, title, description, options, defaultValue);
    }

    @Override
    public String toString() {
        return "ChoiceSetting(key=" + key + ", title=" + title + ", options=" + options + ", defaultValue=" + defaultValue + ")";
    }
}
