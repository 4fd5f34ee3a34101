/*
 * An on/off settings row that carries a title, an optional description and a default value. Two
 * rows count as equal only when their key, title, description and default all match.
 */
package unnamed;

/**
 * An on/off settings row stored under {@link #key}: the stored value is "true" or "false", and
 * {@link #defaultValue} holds while nothing is stored.
 */
public class ToggleItem extends ue1 {
    public final String title;
    public final String description;
    public final boolean defaultValue;

    public ToggleItem(String key, String title, String description, boolean defaultValue) {
        super(key);
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.description = description;
        this.defaultValue = defaultValue;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToggleItem)) {
            return false;
        }
        ToggleItem that = (ToggleItem) other;
        // The description may be null, so it alone is compared through Objects.equals rather than
        // a direct equals call.
        return key.equals(that.key) && title.equals(that.title)
                && java.util.Objects.equals(description, that.description) && defaultValue == that.defaultValue;
    }

    @Override
    public int hashCode() {
        // This hashes the same four fields that equals compares, so equal rows always produce
        // equal hash codes.
        return java.util.Objects.hash(key, title, description, defaultValue);
    }

    @Override
    public String toString() {
        return "Toggle(key=" + key + ", title=" + title + ", description=" + description + ", default="
                + defaultValue + ")";
    }
}
