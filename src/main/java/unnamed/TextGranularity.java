/*
 * Wraps an int granularity code. toString turns the known codes -1 to 3 into names and any other
 * value into "Invalid". Equality and hash use the int alone.
 */
package unnamed;

public final class TextGranularity {
    public final int value;

    public TextGranularity(int value) {
        this.value = value;
    }

    public static final boolean areEqual(int first, int second) {
        return first == second;
    }

    public static String toString(int value) {
        // For example, 2 gives "Words", and 7 or -5 gives "Invalid".
        return areEqual(value, -1) ? "Unspecified"
                : areEqual(value, 0) ? "None"
                : areEqual(value, 1) ? "Characters"
                : areEqual(value, 2) ? "Words"
                : areEqual(value, 3) ? "Sentences"
                : "Invalid";
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof TextGranularity
                && value == ((TextGranularity) other).value;
    }

    @Override
    public final int hashCode() {
        // The hash is the code itself, so equal granularities hash alike.
        return value;
    }

    @Override
    public final String toString() {
        return toString(value);
    }
}
