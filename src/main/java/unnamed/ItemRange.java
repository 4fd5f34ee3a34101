/*
 * Immutable range from start to end tied to an item and a string tag. The constructor rejects
 * start greater than end with IllegalArgumentException, while start equal to end is allowed.
 * Equality and hashing cover all four fields.
 */
package unnamed;

public final class ItemRange {
    public final Object item;
    public final int end;
    public final int start;
    public final String tag;

    public ItemRange(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
        if (!(start <= end)) {
            ErrorsKt.throwIllegalArgument("Reversed range is not supported");
        }
    }

    // Bit 1 of the mask keeps the current item, bit 4 the current end.
    public static ItemRange copy(ItemRange range, RangeItem item, int end, int mask) {
        // Start and tag are always carried over; mask 5 keeps both item and end and so gives a
        // plain copy, while mask 0 takes both the given item and end.
        Object newItem = (mask & 1) != 0 ? range.item : item;
        int newEnd = (mask & 4) != 0 ? range.end : end;
        return new ItemRange(newItem, range.start, newEnd, range.tag);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemRange)) {
            return false;
        }
        ItemRange that = (ItemRange) other;
        return Intrinsics.areEqual(this.item, that.item) && this.start == that.start && this.end == that.end && Intrinsics.areEqual(this.tag, that.tag);
    }

    @Override
    public int hashCode() {
        Object obj = this.item;
        return ((((((obj == null ? 0 : obj.hashCode()) * 31) + this.start) * 31) + this.end) * 31) + this.tag.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Range(item=").append(this.item).append(", start=").append(this.start).append(", end=").append(this.end).append(", tag=");
        return DividerRenderer.appendClosing(sb, this.tag, ')');
    }

    public ItemRange(Object item, int start, int end) {
        // The three-argument form always supplies an empty tag, so the tag is never null when
        // built this way.
        this(item, start, end, "");
    }
}
