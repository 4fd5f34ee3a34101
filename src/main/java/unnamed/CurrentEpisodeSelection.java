/*
 * Immutable value holding one chosen episode, an optional resume position and two status flags,
 * with equality and hashing over all four fields.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;

public final class CurrentEpisodeSelection {

    public final MediaItem episode;

    public final Long resumePositionMs;

    public final boolean allWatched;

    public final boolean inProgress;

    /**
     * The unnamed parameters map in order: l to resumePositionMs (may be null), z to allWatched,
     * z2 to inProgress.
     */
    public CurrentEpisodeSelection(MediaItem episode, Long l, boolean z, boolean z2) {
        this.episode = episode;
        this.resumePositionMs = l;
        this.allWatched = z;
        this.inProgress = z2;
    }

    /**
     * Combines fields with multiplier 31; a null resume position adds 0 and each flag adds 1231
     * when true or 1237 when false, as Boolean.hashCode does. episode.hashCode() is called
     * directly, so a null episode throws NullPointerException.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.episode.hashCode();
        Long l = this.resumePositionMs;
        return (((((hashCode * 31) + (l == null ? 0 : l.hashCode())) * 31) + (this.allWatched ? 1231 : 1237)) * 31) + (this.inProgress ? 1231 : 1237);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurrentEpisodeSelection)) {
            return false;
        }
        CurrentEpisodeSelection currentEpisodeSelection = (CurrentEpisodeSelection) obj;
        return Cd0.u(this.episode, currentEpisodeSelection.episode) && Cd0.u(this.resumePositionMs, currentEpisodeSelection.resumePositionMs) && this.allWatched == currentEpisodeSelection.allWatched && this.inProgress == currentEpisodeSelection.inProgress;
    }

    @Override
    public final String toString() {
        return "CurrentEpisodeSelection(episode=" + this.episode + ", resumePositionMs=" + this.resumePositionMs + ", allWatched=" + this.allWatched + ", inProgress=" + this.inProgress + ")";
    }
}
