/*
 * Immutable time range over a copied list of items. Its end is start plus duration unless either
 * value is the unset sentinel.
 */
package unnamed;

import java.util.List;

public final class ChunkRange {

    public final ImmutableList items;
    public final long startTimeUs;
    public final long durationUs;
    public final long endTimeUs;

    public ChunkRange(List list, long startTimeUs, long durationUs) {
        this.items = ImmutableList.copyOf(list);
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        // Example: start 1000 and duration 500 give 1500. If either equals -9223372036854775807,
        // the end is that same sentinel.
        this.endTimeUs = startTimeUs == -9223372036854775807L || durationUs == -9223372036854775807L
                ? -9223372036854775807L : startTimeUs + durationUs;
    }
}
