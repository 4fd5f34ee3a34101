/*
 * Value object of a TrimSpec, an aspect ratio and a height in dp, with equals, hashCode and
 * toString over all three fields.
 */
package unnamed;

public final class Pass implements LogoCheckResult {
    public final TrimSpec trim;
    public final double aspect;
    public final float heightDp;

    public Pass(TrimSpec trim, double aspect, float heightDp) {
        this.trim = trim;
        this.aspect = aspect;
        this.heightDp = heightDp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Pass) {
            Pass o = (Pass) other;
            // Double.compare and Float.compare treat NaN as equal to itself and 0.0 as differing
            // from -0.0, unlike ==.
            return Intrinsics.areEqual(this.trim, o.trim) && Double.compare(this.aspect, o.aspect) == 0 && Float.compare(this.heightDp, o.heightDp) == 0;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.trim.hashCode() * 31;
        // The hash is (trim hash * 31 + aspect hash) * 31 + height hash, and trim must be non-null
        // here.
        return Float.hashCode(this.heightDp) + (result + Double.hashCode(this.aspect)) * 31;
    }

    @Override
    public final String toString() {
        return "Pass(trim=" + this.trim + ", aspect=" + this.aspect + ", heightDp=" + this.heightDp + ")";
    }
}
