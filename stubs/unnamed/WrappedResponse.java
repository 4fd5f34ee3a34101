// Stand-in for Compose UI's PointerInputChange under its renamed name WrappedResponse (the members the velocity tracker reads).
package unnamed;

import java.util.List;

/** One pointer's change in a pointer event: when and where it is now, whether it is pressed now and was before. */
public class WrappedResponse {
    /** uptimeMillis of this change. */
    public long timeMs;
    /** The packed position (x high, y low 32 bits of float bits) at {@link #timeMs}. */
    public long latestPosition;
    public boolean pressed;
    public boolean previousPressed;
    /** The historical positions ({@link PositionSample}) batched into this change, oldest first; null for none. */
    public List samples;

    // PointerInputChange.changedToDownIgnoreConsumed / changedToUpIgnoreConsumed (the velocity tracker's).

    /** True for a pointer that went down in this change (consumption ignored). */
    public static boolean isVisibleIdle(WrappedResponse change) {
        return !change.previousPressed && change.pressed;
    }

    /** True for a pointer that went up in this change (consumption ignored). */
    public static boolean isRejected(WrappedResponse change) {
        return change.previousPressed && !change.pressed;
    }
}
