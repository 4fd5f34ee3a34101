// Stand-in for the media player library's timeline period (Timeline.Period) under its minified name.
package unnamed;

/**
 * A period of a timeline: where it sits in its window and where its ad groups are. A timeline
 * fills it in {@link wx1#f}.
 */
public class ux1 {
    /** Position of the period's start in its window, in microseconds. */
    public long e;
    /** Start of each ad group in the period, in microseconds; empty without ads. */
    public long[] adGroupTimesUs = new long[0];

    public ux1() {
    }

    /**
     * The index of the first ad group after the position (microseconds), or -1 when none comes
     * after it (getAdGroupIndexAfterPositionUs).
     */
    public int b(long positionUs) {
        for (int index = 0; index < adGroupTimesUs.length; index++) {
            if (adGroupTimesUs[index] > positionUs) {
                return index;
            }
        }
        return -1;
    }
}
