// Stand-in for androidx.media3.exoplayer.DefaultLoadControl: buffer sizes in milliseconds.
package androidx.media3.exoplayer;

import androidx.media3.exoplayer.upstream.DefaultAllocator;

/** A load control given by buffer durations; the device stand-in only reports them. */
public final class DefaultLoadControl implements LoadControl {
    public static final int DEFAULT_MIN_BUFFER_MS = 50_000;
    public static final int DEFAULT_MAX_BUFFER_MS = 50_000;
    public static final int DEFAULT_BUFFER_FOR_PLAYBACK_MS = 2_500;
    public static final int DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS = 5_000;

    public final int minBufferMs;
    public final int maxBufferMs;
    public final int bufferForPlaybackMs;
    public final int bufferForPlaybackAfterRebufferMs;
    public final DefaultAllocator allocator;
    public final boolean prioritizeTimeOverSizeThresholds;
    public final int targetBufferBytes;
    public final int backBufferDurationMs;

    public DefaultLoadControl() {
        this(new Builder());
    }

    private DefaultLoadControl(Builder builder) {
        minBufferMs = builder.minBufferMs;
        maxBufferMs = builder.maxBufferMs;
        bufferForPlaybackMs = builder.bufferForPlaybackMs;
        bufferForPlaybackAfterRebufferMs = builder.bufferForPlaybackAfterRebufferMs;
        allocator = builder.allocator != null ? builder.allocator : new DefaultAllocator(true, 65536);
        prioritizeTimeOverSizeThresholds = builder.prioritizeTimeOverSizeThresholds;
        targetBufferBytes = builder.targetBufferBytes;
        backBufferDurationMs = builder.backBufferDurationMs;
    }

    @Override
    public long getBufferForPlaybackMs() {
        return bufferForPlaybackMs;
    }

    public DefaultAllocator getAllocator() {
        return allocator;
    }

    /** Builds a DefaultLoadControl. */
    public static final class Builder {
        private int minBufferMs = DEFAULT_MIN_BUFFER_MS;
        private int maxBufferMs = DEFAULT_MAX_BUFFER_MS;
        private int bufferForPlaybackMs = DEFAULT_BUFFER_FOR_PLAYBACK_MS;
        private int bufferForPlaybackAfterRebufferMs = DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS;
        private DefaultAllocator allocator;
        private boolean prioritizeTimeOverSizeThresholds;
        private int targetBufferBytes = -1;
        private int backBufferDurationMs;

        public Builder setAllocator(DefaultAllocator allocator) {
            this.allocator = allocator;
            return this;
        }

        public Builder setBufferDurationsMs(int minBufferMs, int maxBufferMs, int bufferForPlaybackMs,
                int bufferForPlaybackAfterRebufferMs) {
            // Checks less than media3, which also rejects negative playback buffers and a rebuffer
            // duration above minBufferMs; those pass here.
            if (minBufferMs > maxBufferMs || bufferForPlaybackMs > minBufferMs) {
                throw new IllegalArgumentException("buffer durations out of order");
            }
            this.minBufferMs = minBufferMs;
            this.maxBufferMs = maxBufferMs;
            this.bufferForPlaybackMs = bufferForPlaybackMs;
            this.bufferForPlaybackAfterRebufferMs = bufferForPlaybackAfterRebufferMs;
            return this;
        }

        public Builder setPrioritizeTimeOverSizeThresholds(boolean prioritize) {
            this.prioritizeTimeOverSizeThresholds = prioritize;
            return this;
        }

        /**
         * This builder can be called more than once, while media3's builder allows a single build.
         */
        public DefaultLoadControl build() {
            return new DefaultLoadControl(this);
        }
    }
}
