// Stand-in for androidx.media3.exoplayer.source.DefaultMediaSourceFactory: media sources over a data source factory.
package androidx.media3.exoplayer.source;

import android.content.Context;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DataSource;

/** Makes a media source for any item; the data source factory is kept with it, nothing is read. */
public final class DefaultMediaSourceFactory implements MediaSource.Factory {
    private final DataSource.Factory dataSourceFactory;

    public DefaultMediaSourceFactory(DataSource.Factory dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }

    public DefaultMediaSourceFactory(Context context) {
        this((DataSource.Factory) null);
    }

    @Override
    public MediaSource createMediaSource(MediaItem mediaItem) {
        return new ItemSource(mediaItem, dataSourceFactory);
    }

    /** A media source that is its item and the factory it would read through. */
    public static final class ItemSource implements MediaSource {
        private final MediaItem mediaItem;
        public final DataSource.Factory dataSourceFactory;

        ItemSource(MediaItem mediaItem, DataSource.Factory dataSourceFactory) {
            this.mediaItem = mediaItem;
            this.dataSourceFactory = dataSourceFactory;
        }

        @Override
        public MediaItem getMediaItem() {
            return mediaItem;
        }
    }
}
