package unnamed;

import com.dordavan.core.domain.model.MediaItem;

import java.util.List;

/** Picks a positive runtime from a media item, falling back to its parent. */
public final class MediaItemPositionResolver {

    public static final MediaItemPositionResolver INSTANCE = new MediaItemPositionResolver();

    public static final List STEP_VALUES = CollectionUtils.toList(RangeUtils.step(new NumberRange(10, 100, 1), 5));

    /** First positive runtime of the item, else of the parent; null when neither has one. */
    public static Integer firstPositiveValue(MediaItem item, MediaItem parent) {
        // The item must be non-null. A zero or negative runtime counts as absent, so the parent's
        // value is tried next.
        Integer runtime = item.runtimeMinutes;
        if (runtime != null && runtime > 0) {
            return runtime;
        }
        if (parent == null) {
            return null;
        }
        runtime = parent.runtimeMinutes;
        // A parent without a positive runtime gives null rather than its zero.
        if (runtime == null || runtime <= 0) {
            return null;
        }
        return runtime;
    }
}
