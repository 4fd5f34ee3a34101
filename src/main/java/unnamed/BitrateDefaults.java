package unnamed;

import java.util.List;

/**
 * The stops of the playback page's maximum bitrate slider, in megabits per second; the slider adds
 * "No limit" after the last. The slider starts at 10 (its description says so); the stops after it
 * are this project's choice, as no caller lists them.
 */
public final class BitrateDefaults {
    public static final List values = CollectionUtils.listOf(10, 15, 20, 25, 30, 40, 50, 60, 80, 100);

    private BitrateDefaults() {
    }
}
