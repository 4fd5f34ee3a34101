/*
 * LoadResult value holding a row count, a withheld count and two no-guide-data flags; equals
 * compares all four fields and hashCode folds the same four.
 */
package unnamed;

public final class ProgramCounts implements LoadResult {
    public final boolean noGuideData;
    public final boolean noGuideDataForChannel;
    public final int rowCount;
    public final int withheldStillAiring;

    public ProgramCounts(final int rowCount, final int withheldStillAiring, final boolean noGuideData, final boolean noGuideDataForChannel) {
        this.rowCount = rowCount;
        this.withheldStillAiring = withheldStillAiring;
        this.noGuideData = noGuideData;
        this.noGuideDataForChannel = noGuideDataForChannel;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProgramCounts)) {
            return false;
        }
        final ProgramCounts programCounts = (ProgramCounts)o;
        return this.rowCount == programCounts.rowCount && this.withheldStillAiring == programCounts.withheldStillAiring && this.noGuideData == programCounts.noGuideData && this.noGuideDataForChannel == programCounts.noGuideDataForChannel;
    }

    @Override
    public final int hashCode() {
        int n;
        // 1231 and 1237 are the hash values java.lang.Boolean uses for true and false.
        if (this.noGuideData) {
            n = 1231;
        }
        else {
            n = 1237;
        }
        int n2;
        if (this.noGuideDataForChannel) {
            n2 = 1231;
        }
        else {
            n2 = 1237;
        }
        // Fields fold with multiplier 31 in declaration order; e.g. 2, 0, false, true gives
        // ((2*31+0)*31+1237)*31+1231 = 99160.
        return ((this.rowCount * 31 + this.withheldStillAiring) * 31 + n) * 31 + n2;
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder("Success(rowCount=");
        builder.append(this.rowCount);
        builder.append(", withheldStillAiring=");
        builder.append(this.withheldStillAiring);
        builder.append(", noGuideData=");
        builder.append(this.noGuideData);
        builder.append(", noGuideDataForChannel=");
        builder.append(this.noGuideDataForChannel);
        builder.append(")");
        return builder.toString();
    }
}
