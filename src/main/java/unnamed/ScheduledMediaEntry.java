/*
 * Immutable entry pairing a MediaItem and optional episode with a serializable key, a position and
 * a tie-break string. Only item and tie are passed to Cd0.A; key and episode are stored without
 * that check.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;

import java.io.Serializable;

public final class ScheduledMediaEntry
{
    public final Serializable key;
    public final MediaItem item;
    public final ExternalIds2 episode;
    public final long position;
    public final String tieBreaker;

    public ScheduledMediaEntry(final Serializable key, final MediaItem item, final ExternalIds2 episode, final long position, final String tie) {
        Cd0.A(item, "item");
        Cd0.A(tie, "tie");
        this.key = key;
        this.item = item;
        this.episode = episode;
        this.position = position;
        this.tieBreaker = tie;
    }
}
