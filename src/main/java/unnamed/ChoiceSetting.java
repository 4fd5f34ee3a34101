package unnamed;

import java.util.List;

/** {@link ChoiceItem} under the name the guide's settings list and MediaUtils give it. */
public final class ChoiceSetting extends ChoiceItem {
    public ChoiceSetting(String key, String title, String description, List options, String defaultValue) {
        super(key, title, description, options, defaultValue);
    }
}
