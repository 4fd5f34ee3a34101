package unnamed;

import java.util.Collections;
import java.util.List;

/** What an {@link AnalyticsEvent} carries besides its name and properties. */
public final class EventOptions {
    /** An event with no causes attached. */
    public static final List<Object> DEFAULT = Collections.emptyList();

    private EventOptions() {
    }
}
