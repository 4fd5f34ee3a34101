/*
 * Holds one choice setting's fixed data and compares it by value. The constructor rejects a null
 * title, option list or default, while the description may be null. equals and hashCode work from
 * the key the superclass keeps plus the four fields here.
 */
package unnamed;

import java.util.List;

/**
 * A settings row picked from a list of options ({@link ChoiceOption}): its title, a description,
 * the options and the option key that holds while nothing is stored.
 */
public class ChoiceItem extends ue1 {
    public final String title;
    public final String description;
    public final List options;
    public final String defaultValue;

    public ChoiceItem(String key, String title, String description, List options, String defaultValue) {
        super(key);
        // The description is left unchecked because it may be null; equals and hashCode go through
        // Objects so that null is handled.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(options, "options");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        this.title = title;
        this.description = description;
        this.options = options;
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
        // instanceof also admits subclasses, so a ChoiceSetting and a ChoiceItem with equal values
        // compare equal.
        if (!(other instanceof ChoiceItem)) {
            return false;
        }
        ChoiceItem that = (ChoiceItem) other;
        return key.equals(that.key) && title.equals(that.title) && java.util.Objects.equals(description, that.description)
                && options.equals(that.options) && defaultValue.equals(that.defaultValue);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(key, title, description, options, defaultValue);
    }

    @Override
    public String toString() {
        // The description is left out of this text, though equals and hashCode use it.
        return "Choice(key=" + key + ", title=" + title + ", options=" + options + ", defaultValue=" + defaultValue + ")";
    }
}
