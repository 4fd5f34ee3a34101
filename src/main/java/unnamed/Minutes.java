/*
 * TimeSpan holding a count of minutes, equal by value, printed as "Minutes(value=…)"; hashCode
 * folds the long's high and low halves, so 2^32 minutes hashes to 1.
 */
package unnamed;

public final class Minutes implements TimeSpan {
    public final long value;

    public Minutes(long value) {
        this.value = value;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Minutes)) {
            return false;
        }
        return this.value == ((Minutes) other).value;
    }

    public final int hashCode() {
        long j = this.value;
        return (int) (j ^ (j >>> 32));
    }

    public final String toString() {
        return BuilderUtils.O(this.value, ")", new StringBuilder("Minutes(value="));
    }
}
