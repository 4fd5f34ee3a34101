// Stand-in for androidx.media3.exoplayer.source.MediaSource: a loadable media item.
package androidx.media3.exoplayer.source;

import androidx.media3.common.MediaItem;

/** The media of one item, as a factory made it. */
public interface MediaSource {
    MediaItem getMediaItem();

    /** Makes media sources from media items. */
    interface Factory {
        MediaSource createMediaSource(MediaItem mediaItem);
    }
}
