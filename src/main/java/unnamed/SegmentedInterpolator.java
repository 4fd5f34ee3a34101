/*
 * Turns progress into elapsed time and counts how many whole segments that time covers. It returns
 * that count over segmentCount plus the leftover time over totalDuration. segmentDurations must
 * hold at least segmentCount entries.
 */
package unnamed;

import android.animation.TimeInterpolator;

public final class SegmentedInterpolator implements TimeInterpolator {
    public int[] segmentDurations;
    public int segmentCount;
    public int totalDuration;

    @Override
    public final float getInterpolation(float input) {
        int round = (int) ((this.totalDuration * input) + 0.5f);
        int i = this.segmentCount;
        int[] iArr = this.segmentDurations;
        int i2 = 0;
        while (i2 < i && round >= iArr[i2]) {
            round -= iArr[i2];
            i2++;
        }
        // For example, with durations 100 and 300, a total of 400 and input 0.5: the elapsed 200
        // passes segment 0 and leaves 100, giving 1/2 + 100/400 = 0.75.
        return ((float) i2 / i)
            + (i2 < i ? (float) round / this.totalDuration : 0.0f);
    }
}
