// Stand-in for kotlin.text.MatchGroup under its renamed name.
package unnamed;

/** One group of a regular-expression match: its text and where it lies in the input. */
public final class MatchGroup {
    public final String value;
    /** Indices of the group in the input, last inclusive. */
    public final IntRange range;

    public MatchGroup(String value, IntRange range) {
        this.value = value;
        this.range = range;
    }

    public String getValue() {
        return value;
    }

    public IntRange getRange() {
        return range;
    }

    @Override
    public String toString() {
        return "MatchGroup(value=" + value + ", range=" + range + ")";
    }
}
