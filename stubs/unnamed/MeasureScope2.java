// Stand-in for the Compose runtime's slot-table cursor under the renamed name MeasureScope2 (the copied runtime's slot operations use it; the served runtime keeps its own slot table).
package unnamed;

/**
 * A cursor over slot positions up to {@link #limit}. The served runtime does the composer's slot
 * work, so nothing in the build makes one; the members are those that the merged helper
 * {@code ItemMapper.drainUntil} reads.
 */
public class MeasureScope2 {
    /** The current position. */
    public int cursor;
    /** The end of the current range. */
    public int limit;

    /** Moves to the start of the enclosing range. */
    public void advance() {
        limit = cursor;
        cursor = 0;
    }

    /** Whether the step at {@code position} has work to run. */
    public boolean shouldRun(int position) {
        return false;
    }

    /** Steps past the current position. */
    public void skip() {
    }
}
