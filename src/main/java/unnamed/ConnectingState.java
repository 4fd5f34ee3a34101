/*
 * Immutable value for a connection attempt to a channel, holding its stream list and an optional
 * originating StreamRule, with field-by-field equality, matching hashing and a readable toString.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;

import java.util.List;

public final class ConnectingState implements PlaybackStatus {
    public final MediaItem channel;
    public final List streams;
    public final StreamRule origin;

    /**
     * Only channel is null-checked; streams and origin are stored exactly as passed.
     */
    public ConnectingState(MediaItem mediaItem, List streams, StreamRule streamRule) {
        UtilsKt.checkNotNullParameter(mediaItem, "channel");
        this.channel = mediaItem;
        this.streams = streams;
        this.origin = streamRule;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectingState)) {
            return false;
        }
        ConnectingState connectingState = (ConnectingState) obj;
        return UtilsKt.areEqual(this.channel, connectingState.channel) && UtilsKt.areEqual(this.streams, connectingState.streams) && UtilsKt.areEqual(this.origin, connectingState.origin);
    }

    @Override
    public final int hashCode() {
        // A null origin adds 0 to the hash; the channel hash is multiplied by 31 before mixHash
        // folds in streams.
        return (this.origin == null ? 0 : this.origin.hashCode()) + HashHelpers.mixHash(this.channel.hashCode() * 31, 31, this.streams);
    }

    @Override
    public final String toString() {
        return "Connecting(channel=" + this.channel + ", streams=" + this.streams + ", origin=" + this.origin + ")";
    }
}
