/*
 * Immutable pair of display settings, a show-number flag and a sort mode, with value equality over
 * both fields; DEFAULT is built through the mask constructor.
 */
package unnamed;

public final class ChannelDisplayRules {
    public static final Factory Companion = new Factory();

    /** The class's companion; nothing reads it. */
    public static final class Factory {
    }

    /**
     * Mask 3 has the value-2 bit set, so the null sort is swapped for ChannelSortMode.DEFAULT,
     * giving showNumber true with the default sort.
     */
    public static final ChannelDisplayRules DEFAULT = new ChannelDisplayRules(null, 3);

    public final boolean showNumber;
    public final ChannelSortMode sort;

    public ChannelDisplayRules(boolean showNumber, ChannelSortMode sort) {
        // A null sort throws here, and the mask constructor delegates to this one, so every
        // instance holds a non-null sort.
        Intrinsics.checkNotNullParameter(sort, "sort");
        this.showNumber = showNumber;
        this.sort = sort;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelDisplayRules)) {
            return false;
        }
        ChannelDisplayRules typed = (ChannelDisplayRules) other;
        if (this.showNumber != typed.showNumber) {
            return false;
        }
        return this.sort == typed.sort;
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are the Boolean.hashCode values, so showNumber true gives 1231 * 31 plus
        // the sort's hash.
        int value = this.showNumber ? 1231 : 1237;
        return this.sort.hashCode() + value * 31;
    }

    @Override
    public String toString() {
        String displayValue = "ChannelDisplayRules(showNumber=" + this.showNumber + ", sort=" + this.sort + ")";
        return displayValue;
    }

    // Bit 2 of the mask selects the default sort mode
    public ChannelDisplayRules(ChannelSortMode sort, int mask) {
        this(true, (mask & 2) != 0 ? ChannelSortMode.DEFAULT : sort);
    }
}
