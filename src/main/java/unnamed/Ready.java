/*
 * ResolveState carrying the resolved episode, its stream list and an optional resume position.
 * episode goes through Cd0.A, while resumePositionMs may be null and then hashes as 0.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;

import java.util.List;

public final class Ready implements ResolveState {

    public final MediaItem episode;

    public final List streams;

    public final Long resumePositionMs;

    public Ready(MediaItem episode, List streams, Long resumePositionMs) {
        Cd0.A(episode, "episode");
        this.episode = episode;
        this.streams = streams;
        this.resumePositionMs = resumePositionMs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Ready)) return false;
        Ready that = (Ready) other;
        if (!Cd0.u(episode, that.episode)) return false;
        // streams and resumePositionMs both pass through Cd0.u, so the check runs even when either
        // is null.
        if (!Cd0.u(streams, that.streams)) return false;
        if (!Cd0.u(resumePositionMs, that.resumePositionMs)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // episode's hash times 31 is mixed with streams by HashMixer.mix, then the position's hash
        // is added; 5000L contributes 5000, and null contributes 0.
        int mixed = HashMixer.mix(episode.hashCode() * 31, 31, streams);
        return mixed + (resumePositionMs == null ? 0 : resumePositionMs.hashCode());
    }

    @Override
    public String toString() {
        return "Ready(episode=" + episode + ", streams=" + streams + ", resumePositionMs=" + resumePositionMs + ")";
    }
}
