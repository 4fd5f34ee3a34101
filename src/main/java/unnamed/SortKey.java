/*
 * Orders entries by major, then by minor; label and value play no part in the comparison.
 */
package unnamed;

public final class SortKey implements Comparable {
    public final int major;
    public final int minor;
    public final String label;
    public final String value;

    public SortKey(int major, int minor, String label, String value) {
        this.major = major;
        this.minor = minor;
        this.label = label;
        this.value = value;
    }

    @Override
    public final int compareTo(Object obj) {
        SortKey other = (SortKey) obj;
        Intrinsics.checkNotNullParameter(other, "other");
        // Example: comparing (1,5) with (1,2) gives c = 0, so the result is 5 - 2 = 3 and the
        // first sorts after the second.
        int c = this.major - other.major;
        if (c == 0) {
            return this.minor - other.minor;
        }
        return c;
    }
}
