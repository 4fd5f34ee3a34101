/*
 * A season and episode pair compared by value, with a matching hash and a readable toString.
 */
package unnamed;

public final class WatchEventEpisode {
    public final int season;
    public final int episode;

    public WatchEventEpisode(int i, int i2) {
        this.season = i;
        this.episode = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WatchEventEpisode)) {
            return false;
        }
        WatchEventEpisode watchEventEpisode = (WatchEventEpisode) obj;
        return this.season == watchEventEpisode.season && this.episode == watchEventEpisode.episode;
    }

    @Override
    public final int hashCode() {
        // Equal pairs always hash equally. Example: season 2 and episode 5 give 2*31+5 = 67.
        // Different pairs can collide, such as (0, 67).
        return (this.season * 31) + this.episode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WatchEventEpisode(season=");
        sb.append(this.season);
        sb.append(", episode=");
        return StringUtils.appendField(sb, this.episode, ")");
    }
}
