/*
 * Base for subclasses that map an offset to a start or end range over a text. That text must be
 * assigned before getText is called.
 */
package unnamed;

/**
 * Reuses one two-element array for the ranges it returns.
 */
public abstract class TextRangeHolder {
    public String text;
    public final int[] range = new int[2];

    public abstract int[] endOf(int i);

    /**
     * Returns null for a negative offset or an empty range such as (3, 3). Each other call
     * overwrites the previous result, so callers must copy the array to keep it.
     */
    public final int[] makeRange(int start, int end) {
        if (start < 0 || end < 0 || start == end) {
            return null;
        }
        int[] range = this.range;
        range[0] = start;
        range[1] = end;
        return range;
    }

    public final String getText() {
        String str = this.text;
        if (str != null) {
            return str;
        }
        // Throws when text was never assigned.
        Intrinsics.throwUninitializedPropertyAccessException("text");
        throw null;
    }

    public abstract int[] startOf(int i);
}
