/*
 * Immutable value for one programme airing on a channel: its title, start and stop times in
 * milliseconds and a rank. Equality and hashing are field by field.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;

public final class AiringProgrammeHit {
    public final MediaItem channel;
    public final String programmeTitle;
    public final long startMs;
    public final long stopMs;
    public final HitRank rank;

    public AiringProgrammeHit(MediaItem channel, String programmeTitle, long startMs, long stopMs, HitRank rank) {
        Intrinsics.A(programmeTitle, "programmeTitle");
        this.channel = channel;
        this.programmeTitle = programmeTitle;
        this.startMs = startMs;
        this.stopMs = stopMs;
        this.rank = rank;
    }

    /**
     * Fields are mixed in declaration order with factor 31, and each long is folded by XOR of its
     * high and low halves. Every field used by equals takes part, so equal hits hash alike.
     */
    @Override
    public final int hashCode() {
        int k = HashUtils.combine(this.programmeTitle, this.channel.hashCode() * 31, 31);
        long j = this.startMs;
        int i = (k + ((int) (j ^ (j >>> 32)))) * 31;
        long j2 = this.stopMs;
        return this.rank.hashCode() + (i + ((int) (j2 ^ (j2 >>> 32)))) * 31;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AiringProgrammeHit)) {
            return false;
        }
        AiringProgrammeHit other = (AiringProgrammeHit) obj;
        // rank is compared by reference, while channel and title go through Intrinsics.u.
        return Intrinsics.u(this.channel, other.channel) && Intrinsics.u(this.programmeTitle, other.programmeTitle) && this.startMs == other.startMs && this.stopMs == other.stopMs && this.rank == other.rank;
    }

    @Override
    public final String toString() {
        return "AiringProgrammeHit(channel=" + this.channel + ", programmeTitle=" + this.programmeTitle + ", startMs=" + this.startMs + ", stopMs=" + this.stopMs
                + ", rank=" + this.rank + ")";
    }
}
