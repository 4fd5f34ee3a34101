// Stand-in for androidx.media3.exoplayer.ExoPlayer: the player interface with media sources and its builder.
package androidx.media3.exoplayer;

import android.content.Context;
import android.os.Looper;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;

import java.util.List;

/**
 * A player that also takes media sources; it is the app's PlayerHolder too. Builder.build() gives
 * the device stand-in, DevicePlayer.
 */
public interface ExoPlayer extends Player, unnamed.PlayerHolder {
    void setMediaSource(MediaSource mediaSource);

    void setMediaSource(MediaSource mediaSource, long startPositionMs);

    void setMediaSources(List<MediaSource> mediaSources);

    LoadControl getLoadControl();

    /** Builds a player; may build once. */
    final class Builder {
        final Context context;
        MediaSource.Factory mediaSourceFactory;
        LoadControl loadControl;
        /**
         * Left null unless setLooper is called; the library's builder instead defaults to the
         * current thread's looper, or the main looper when that thread has none.
         */
        Looper looper;
        private boolean buildCalled;

        public Builder(Context context) {
            this(context, new DefaultMediaSourceFactory(context));
        }

        public Builder(Context context, MediaSource.Factory mediaSourceFactory) {
            this.context = context;
            this.mediaSourceFactory = mediaSourceFactory;
            this.loadControl = new DefaultLoadControl();
        }

        public Builder setMediaSourceFactory(MediaSource.Factory mediaSourceFactory) {
            checkNotBuilt();
            this.mediaSourceFactory = mediaSourceFactory;
            return this;
        }

        public Builder setLoadControl(LoadControl loadControl) {
            checkNotBuilt();
            this.loadControl = loadControl;
            return this;
        }

        public Builder setLooper(Looper looper) {
            checkNotBuilt();
            this.looper = looper;
            return this;
        }

        public ExoPlayer build() {
            checkNotBuilt();
            buildCalled = true;
            return new DevicePlayer(this);
        }

        private void checkNotBuilt() {
            if (buildCalled) {
                throw new IllegalStateException("build() already called");
            }
        }
    }
}
