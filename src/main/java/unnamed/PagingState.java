/*
 * Snapshot of loaded pages, an optional anchor position, a ThresholdConfig and a leading
 * placeholder count, with value equality over all four fields and a readable toString.
 */
package unnamed;

import java.util.List;

public final class PagingState {
    public final List pages;
    public final Integer anchorPosition;
    public final ThresholdConfig config;
    public final int leadingPlaceholderCount;

    public PagingState(List list, Integer num, ThresholdConfig thresholdConfig, int i) {
        Intrinsics.A(thresholdConfig, "config");
        this.pages = list;
        // anchorPosition may be null, and both equals and hashCode accept that.
        this.anchorPosition = num;
        this.config = thresholdConfig;
        this.leadingPlaceholderCount = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PagingState) {
            PagingState pagingState = (PagingState) obj;
            if (Intrinsics.u(this.pages, pagingState.pages) && Intrinsics.u(this.anchorPosition, pagingState.anchorPosition) && Intrinsics.u(this.config, pagingState.config) && this.leadingPlaceholderCount == pagingState.leadingPlaceholderCount) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is a plain sum of the field hashes, with a null anchor adding 0. Page hash 10,
        // anchor 5, config hash 3 and count 2 give 20. pages must not be null here.
        int hashCode = this.pages.hashCode();
        Integer num = this.anchorPosition;
        return this.config.hashCode() + (hashCode + (num != null ? num.hashCode() : 0)) + this.leadingPlaceholderCount;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PagingState(pages=");
        sb.append(this.pages);
        sb.append(", anchorPosition=");
        sb.append(this.anchorPosition);
        sb.append(", config=");
        sb.append(this.config);
        sb.append(", leadingPlaceholderCount=");
        return StringUtils.appendAndClose(sb, this.leadingPlaceholderCount, ')');
    }
}
