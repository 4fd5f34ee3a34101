/*
 * Growable float buffer. setCount grows the storage without changing size, and getValue returns a
 * trimmed copy of the first size elements.
 */
package unnamed;

import java.util.Arrays;

public final class FloatArrayBuilder
        extends IntCounter {

    public float[] data;
    public int size;

    @Override
    public final Object getValue() {
        float[] copy = Arrays.copyOf(
                this.data,
                this.size
        );
        Intrinsics.z(
                copy,
                "copyOf(...)"
        );
        return copy;
    }

    @Override
    public final void setCount(
            int capacity
    ) {
        float[] current = this.data;
        if( current.length < capacity ) {
            // The array grows to the larger of the request and double the old length: a length of
            // 4 with capacity 5 becomes 8, and with capacity 20 it becomes 20.
            int doubled = current.length * 2;
            float[] copy = Arrays.copyOf(
                    current,
                    capacity < doubled ? doubled : capacity
            );
            Intrinsics.z(
                    copy,
                    "copyOf(...)"
            );
            this.data = copy;
        }
    }

    @Override
    public final int getCount() {
        return this.size;
    }
}
