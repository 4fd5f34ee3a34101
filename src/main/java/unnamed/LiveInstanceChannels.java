/*
 * Immutable value for the live channels of one source instance: its tag, display name, rank,
 * channel list, a map named now and a map of custom names. equals, hashCode and toString all cover
 * the six fields in declaration order.
 */
package unnamed;

import com.dordavan.core.domain.model.SourceTag;

import java.util.List;
import java.util.Map;

public final class LiveInstanceChannels {
    public final SourceTag tag;
    public final String displayName;
    public final int rank;
    public final List channels;
    public final Map now;
    public final Map customNames;

    /**
     * tag, displayName, now and customNames are rejected when null; channels is stored without a
     * check.
     */
    public LiveInstanceChannels(SourceTag tag, String displayName, int rank, List channels, Map now, Map customNames) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(now, "now");
        Intrinsics.checkNotNullParameter(customNames, "customNames");
        this.tag = tag;
        this.displayName = displayName;
        this.rank = rank;
        this.channels = channels;
        this.now = now;
        this.customNames = customNames;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LiveInstanceChannels)) {
            return false;
        }
        LiveInstanceChannels liveInstanceChannels = (LiveInstanceChannels) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.tag, liveInstanceChannels.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, liveInstanceChannels.displayName)) {
            return false;
        }
        if (this.rank != liveInstanceChannels.rank) {
            return false;
        }
        // The list compares element by element in order, while the two maps compare by their
        // entries regardless of order, following the List and Map equality rules.
        if (!Intrinsics.areEqual(this.channels, liveInstanceChannels.channels)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.now, liveInstanceChannels.now)) {
            return false;
        }
        return Intrinsics.areEqual(this.customNames, liveInstanceChannels.customNames);
    }

    @Override
    public final int hashCode() {
        // Reads inside out: tag's hash times 31 is folded with displayName, rank is added, and the
        // sum is multiplied by 31. Then channels and now are folded in, and customNames' hash is
        // added last without a further multiply.
        return this.customNames.hashCode() + StringUtils.combineMap(this.now, ListHasher.combine((HashUtils.combine(this.displayName, this.tag.hashCode() * 31, 31) + this.rank) * 31, 31, this.channels), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LiveInstanceChannels(tag=");
        sb.append(this.tag);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", rank=");
        sb.append(this.rank);
        sb.append(", channels=");
        sb.append(this.channels);
        sb.append(", now=");
        sb.append(this.now);
        sb.append(", customNames=");
        sb.append(this.customNames);
        sb.append(")");
        return sb.toString();
    }
}
