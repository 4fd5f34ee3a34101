/*
 * Wraps a single long as an OffsetValue; the value is fixed at construction.
 */
package unnamed;

public final class TimeOffset implements unnamed.OffsetValue {

    public final long value;

    public TimeOffset(final long value) {
        this.value = value;
    }
}
