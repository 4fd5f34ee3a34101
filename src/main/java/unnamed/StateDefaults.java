package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The known source states, each under the key a stored row names it by ({@link #all} is the
 * list {@link ItemMapper#mapSource} searches). No caller shows which states there are, so none
 * is listed yet: every row's key resolves to null until they are known.
 */
public final class StateDefaults {
    /** The companion object R8 left the static members' access on. */
    public static final Companion Companion = new Companion();

    /** The companion as ValueSetter reads it (an access kept only for the class's initialisation). */
    public static final Object current = Companion;

    /** Every known state, in declaration order. */
    public static final List<StateDefaults> all = Collections.unmodifiableList(new ArrayList<>());

    /** The key a stored row names this state by. */
    public final String key;

    public StateDefaults(String key) {
        this.key = key;
    }

    /** The companion object of {@link StateDefaults}. */
    public static final class Companion {
        private Companion() {
        }
    }
}
