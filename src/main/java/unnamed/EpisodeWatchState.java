/*
 * Immutable value for an episode's watch state under one source tag and item. season, episode and
 * seriesKey may be null, and equality covers all nine fields, including updatedAt and both flags.
 */
package unnamed;

import com.dordavan.core.domain.model.SourceTag;

public final class EpisodeWatchState {
    public final SourceTag tag;
    public final String itemId;
    /**
     * May be null, and hashCode counts a null season or episode as 0.
     */
    public final Integer season;
    public final Integer episode;
    public final ActionState state;
    /**
     * Part of equality, so two states that differ only in this time are not equal.
     */
    public final long updatedAt;
    public final boolean isImported;
    public final boolean isOwnCopy;
    public final String seriesKey;

    // Bit 0x40 of the mask means isImported was not given and defaults to false.
    public EpisodeWatchState(SourceTag tag, String itemId, Integer season, Integer episode, ActionState state, long updatedAt, boolean isImported, String seriesKey, int mask) {
        // This constructor always sets isOwnCopy to true. Of the mask, only bit 0x40 is read: for
        // example, mask 64 with isImported true stores false, and mask 0 keeps the value passed
        // in.
        this(tag, itemId, season, episode, state, updatedAt, (mask & 64) != 0 ? false : isImported, true, seriesKey);
    }

    /**
     * Checks the fields in declaration order and stops at the first difference. updatedAt and the
     * flags use direct ==.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpisodeWatchState)) {
            return false;
        }
        EpisodeWatchState episodeWatchState = (EpisodeWatchState) obj;
        if (!Intrinsics.u(this.tag, episodeWatchState.tag)) {
            return false;
        }
        if (!Intrinsics.u(this.itemId, episodeWatchState.itemId)) {
            return false;
        }
        if (!Intrinsics.u(this.season, episodeWatchState.season)) {
            return false;
        }
        if (!Intrinsics.u(this.episode, episodeWatchState.episode)) {
            return false;
        }
        if (!Intrinsics.u(this.state, episodeWatchState.state)) {
            return false;
        }
        if (this.updatedAt != episodeWatchState.updatedAt) {
            return false;
        }
        if (this.isImported != episodeWatchState.isImported) {
            return false;
        }
        if (this.isOwnCopy != episodeWatchState.isOwnCopy) {
            return false;
        }
        return Intrinsics.u(this.seriesKey, episodeWatchState.seriesKey);
    }

    public final int hashCode() {
        // Builds a 31-based chain that starts from the tag hash times 31 and adds in itemId
        // through HashUtils.addHash. The later fields follow in declaration order.
        int hash = HashUtils.addHash(this.itemId, this.tag.hashCode() * 31, 31);
        Integer season = this.season;
        int seasonHash = (hash + (season == null ? 0 : season.hashCode())) * 31;
        Integer episode = this.episode;
        int stateHash = (this.state.hashCode() + ((seasonHash + (episode == null ? 0 : episode.hashCode())) * 31)) * 31;
        long time = this.updatedAt;
        // The long is folded as time ^ (time >>> 32), and the booleans map to 1231 or 1237, the
        // same values Long.hashCode and Boolean.hashCode give.
        int result = (((((stateHash + ((int) (time ^ (time >>> 32)))) * 31) + (this.isImported ? 1231 : 1237)) * 31) + (this.isOwnCopy ? 1231 : 1237)) * 31;
        String key = this.seriesKey;
        // A null seriesKey adds 0.
        return result + (key != null ? key.hashCode() : 0);
    }

    public final String toString() {
        return "EpisodeWatchState(tag=" + this.tag + ", itemId=" + this.itemId + ", season=" + this.season + ", episode=" + this.episode + ", state=" + this.state + ", updatedAt=" + this.updatedAt + ", isImported=" + this.isImported + ", isOwnCopy=" + this.isOwnCopy + ", seriesKey=" + this.seriesKey + ")";
    }

    /**
     * tag, itemId and state are passed to Intrinsics.A with their names before any field is set.
     */
    public EpisodeWatchState(SourceTag tag, String itemId, Integer season, Integer episode, ActionState state, long updatedAt, boolean isImported, boolean isOwnCopy, String seriesKey) {
        Intrinsics.A(tag, "tag");
        Intrinsics.A(itemId, "itemId");
        Intrinsics.A(state, "state");
        this.tag = tag;
        this.itemId = itemId;
        this.season = season;
        this.episode = episode;
        this.state = state;
        this.updatedAt = updatedAt;
        this.isImported = isImported;
        this.isOwnCopy = isOwnCopy;
        this.seriesKey = seriesKey;
    }
}
