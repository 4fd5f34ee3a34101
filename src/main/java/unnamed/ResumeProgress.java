/*
 * Immutable record of how far playback of a MediaItem has got. It holds the position and duration
 * in milliseconds, an optional series key, season, episode, series snapshot, release date and
 * update time, and a nextUp flag. getProgress turns position and duration into a fraction, and
 * equality and hashing cover all ten fields.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;

public final /* data */ class ResumeProgress {
    public final MediaItem item;
    public final long positionMs;
    public final long durationMs;
    public final String seriesKey;
    public final Integer season;
    public final Integer episode;
    public final MediaItem seriesSnapshot;
    public final boolean nextUp;
    public final String episodeReleaseDate;
    public final Long updatedAt;

    /**
     * The seventh parameter, mediaItem, is stored as seriesSnapshot.
     */
    public ResumeProgress(MediaItem item, long positionMs, long durationMs, String seriesKey, Integer season, Integer episode, MediaItem mediaItem, boolean nextUp, String episodeReleaseDate, Long updatedAt) {
        this.item = item;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.seriesKey = seriesKey;
        this.season = season;
        this.episode = episode;
        this.seriesSnapshot = mediaItem;
        this.nextUp = nextUp;
        this.episodeReleaseDate = episodeReleaseDate;
        this.updatedAt = updatedAt;
    }

    public final float getProgress() {
        // nextUp entries and zero or negative durations report 0, which also keeps the division
        // below from running on a zero duration.
        if (this.nextUp || this.durationMs <= 0) {
            return 0.0f;
        }
        // The ratio is computed in float and passed with bounds 0 and 1 to AppHelpers2.m; for
        // example, 30000 ms of 120000 ms gives 0.25.
        return AppHelpers2.m((float) this.positionMs / this.durationMs, 0.0f, 1.0f);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.item.hashCode();
        // item must be non-null. Each nullable field below adds 0 when absent, and nextUp adds
        // 1231 or 1237 as Boolean.hashCode does.
        int hash = (((hashCode * 31) + Long.hashCode(this.positionMs)) * 31) + Long.hashCode(this.durationMs);
        String str = this.seriesKey;
        int hashCode2 = (hash * 31) + (str == null ? 0 : str.hashCode());
        Integer num = this.season;
        int hashCode3 = (hashCode2 * 31) + (num == null ? 0 : num.hashCode());
        Integer num2 = this.episode;
        int hashCode4 = (hashCode3 * 31) + (num2 == null ? 0 : num2.hashCode());
        MediaItem mediaItem = this.seriesSnapshot;
        int hashCode5 = (((((hashCode4 * 31) + (mediaItem == null ? 0 : mediaItem.hashCode())) * 31) + (this.nextUp ? 1231 : 1237)) * 31) + (this.episodeReleaseDate == null ? 0 : this.episodeReleaseDate.hashCode());
        Long l = this.updatedAt;
        return (hashCode5 * 31) + (l != null ? l.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResumeProgress)) {
            return false;
        }
        ResumeProgress resumeProgress = (ResumeProgress) obj;
        // Primitive fields are compared with ==, and every object field goes through Cd0.u.
        return Cd0.u(this.item, resumeProgress.item) && this.positionMs == resumeProgress.positionMs && this.durationMs == resumeProgress.durationMs && Cd0.u(this.seriesKey, resumeProgress.seriesKey) && Cd0.u(this.season, resumeProgress.season) && Cd0.u(this.episode, resumeProgress.episode) && Cd0.u(this.seriesSnapshot, resumeProgress.seriesSnapshot) && this.nextUp == resumeProgress.nextUp && Cd0.u(this.episodeReleaseDate, resumeProgress.episodeReleaseDate) && Cd0.u(this.updatedAt, resumeProgress.updatedAt);
    }

    @Override
    public final String toString() {
        return "ResumeProgress(item=" + this.item + ", positionMs=" + this.positionMs + ", durationMs=" + this.durationMs + ", seriesKey=" + this.seriesKey + ", season=" + this.season + ", episode=" + this.episode + ", seriesSnapshot=" + this.seriesSnapshot + ", nextUp=" + this.nextUp + ", episodeReleaseDate=" + this.episodeReleaseDate + ", updatedAt=" + this.updatedAt + ")";
    }
}
