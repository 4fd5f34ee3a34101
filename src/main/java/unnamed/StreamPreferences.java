package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * The stream picker's active quality preferences: the chips the user has switched on, which sort
 * matching streams first. The view model keeps one and replaces it when a chip is toggled.
 */
public class StreamPreferences {
    /** The preferences switched on. */
    public final Set toggles;

    public StreamPreferences(Set toggles) {
        Intrinsics.A(toggles, "toggles");
        this.toggles = toggles;
    }

    /** No preference switched on. */
    public StreamPreferences() {
        this(Collections.emptySet());
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof StreamPreferences && toggles.equals(((StreamPreferences) other).toggles);
    }

    @Override
    public int hashCode() {
        return toggles.hashCode();
    }

    @Override
    public String toString() {
        return "StreamPreferences(toggles=" + toggles + ")";
    }
}
