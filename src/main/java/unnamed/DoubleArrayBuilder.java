/*
 * Growable double buffer in which position counts filled slots; getArray returns a copy of just
 * those slots.
 */
package unnamed;

import java.util.Arrays;

public final class DoubleArrayBuilder extends IntCounter {
    public double[] buffer;
    public int position;

    @Override
    public final Object getArray() {
        double[] copyOf = Arrays.copyOf(this.buffer, this.position);
        Intrinsics.z(copyOf, "copyOf(...)");
        return copyOf;
    }

    @Override
    public final int getSize() {
        return this.position;
    }

    @Override
    public final void setSize(int i) {
        // Only the capacity grows, to double the length or straight to i if that is larger: length
        // 4 with i 5 gives 8, and i 10 gives 10. Position is left as is.
        double[] dArr = this.buffer;
        if (dArr.length < i) {
            int length = dArr.length * 2;
            if (i >= length) {
                length = i;
            }
            double[] copyOf = Arrays.copyOf(dArr, length);
            Intrinsics.z(copyOf, "copyOf(...)");
            this.buffer = copyOf;
        }
    }
}
