/*
 * Playback status for a channel that is playing, holding its list of streams and the StreamRule it
 * came from. The constructor requires channel and origin to be non-null but does not check
 * streams. Equality compares channel, streams and origin in that order, and hashCode mixes the
 * same three.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;

import java.util.List;

public final class PlayingState implements PlaybackStatus {
   public final MediaItem channel;
   public final List streams;
   public final StreamRule origin;

   public PlayingState(MediaItem channel, List streams, StreamRule origin) {
      Checks.checkNotNullParameter(channel, "channel");
      Checks.checkNotNullParameter(origin, "origin");
      this.channel = channel;
      this.streams = streams;
      this.origin = origin;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlayingState)) {
         return false;
      } else {
         PlayingState that = (PlayingState)other;
         if (!Checks.areEqual(this.channel, that.channel)) {
            return false;
         } else if (!Checks.areEqual(this.streams, that.streams)) {
            return false;
         } else {
            return Checks.areEqual(this.origin, that.origin);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The channel hash is multiplied by 31 and the streams are mixed in before the origin hash
      // is added.
      int mixed = ListHashes.mixInto(this.channel.hashCode() * 31, 31, this.streams);
      return this.origin.hashCode() + mixed;
   }

   @Override
   public final String toString() {
      return "Playing(channel=" + this.channel + ", streams=" + this.streams + ", origin=" + this.origin + ")";
   }
}
