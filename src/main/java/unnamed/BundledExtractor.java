/*
 * Wraps a MediaReader and acts as the FrameSink it reports to, keeping one TrackBundle per track
 * id in a SparseArray. The reader calls obtainSurface to get or create a bundle for each track,
 * then flush to snapshot every bundle's format into formats. After flush, no new track may be
 * added. initialize attaches the reader. The first call registers this object as the reader's
 * callback. Each later call seeks the reader and rebinds every bundle's output to the given
 * SeekMap2, or to the bundle's dummy output when none is given.
 */
package unnamed;

import android.util.SparseArray;

public final class BundledExtractor implements FrameSink {
    public static final PoolFactoryHolder DEFAULT_FACTORY;
    public static final TimestampTracker DUMMY_TRACK_OUTPUT;
    /**
     * Bundles keyed by the track id passed to obtainSurface; iteration order is the SparseArray's
     * key order.
     */
    public final SparseArray trackOutputs = new SparseArray();
    public final MediaReader extractor;
    public final int primaryTrackType;
    public final AudioFormat3 primaryFormat;
    public SeekIndex listener;
    /**
     * Stays null until flush runs; obtainSurface uses a non-null value to refuse new tracks.
     */
    public AudioFormat3[] formats;
    /**
     * Set by the first initialize call, which switches later calls from registering the callback
     * to seeking and rebinding.
     */
    public boolean prepared;
    public SeekMap2 seekMap;
    public long durationUs;

    static {
        PoolFactoryHolder holder = new PoolFactoryHolder();
        holder.factory = new PoolFactory(22);
        DEFAULT_FACTORY = holder;
        DUMMY_TRACK_OUTPUT = new TimestampTracker(0);
    }

    public BundledExtractor(MediaReader extractor, int primaryTrackType, AudioFormat3 primaryFormat) {
        this.extractor = extractor;
        this.primaryTrackType = primaryTrackType;
        this.primaryFormat = primaryFormat;
    }

    @Override
    public final void attach(SeekIndex seekIndex) {
        this.listener = seekIndex;
    }

    @Override
    public final void flush() {
        SparseArray sparseArray = this.trackOutputs;
        // Array length equals the bundle count, so formats[i] lines up with
        // trackOutputs.valueAt(i).
        AudioFormat3[] collectedFormats = new AudioFormat3[sparseArray.size()];
        for (int i = 0; i < sparseArray.size(); i++) {
            AudioFormat3 format = ((TrackBundle) sparseArray.valueAt(i)).format;
            // Every bundle must have a format by now, or checkNotNull fails and formats is left
            // unchanged.
            MediaChecks.checkNotNull(format);
            collectedFormats[i] = format;
        }
        this.formats = collectedFormats;
    }

    @Override
    public final SampleOutput obtainSurface(int id, int type) {
        SparseArray sparseArray = this.trackOutputs;
        TrackBundle surface = (TrackBundle) sparseArray.get(id);
        if (surface == null) {
            // A track id first seen after flush fails this check, because formats was fixed from
            // the bundles that existed then.
            MediaChecks.checkState(this.formats == null);
            // Only a track whose type equals primaryTrackType starts with primaryFormat; any other
            // track starts with a null format.
            AudioFormat3 format = type == this.primaryTrackType ? this.primaryFormat : null;
            TrackBundle bundle = new TrackBundle(id, type, format);
            SeekMap2 provider = this.seekMap;
            long duration = this.durationUs;
            // With a SeekMap2 already set, the new bundle is bound to the real track output at
            // once, and any known format is pushed to it; without one, samples go to the bundle's
            // dummy output until initialize binds it.
            if (provider != null) {
                bundle.durationUs = duration;
                SampleOutput track = provider.track(type);
                bundle.output = track;
                AudioFormat3 bundleFormat = bundle.format;
                if (bundleFormat != null) {
                    track.setFormat(bundleFormat);
                }
            } else {
                bundle.output = bundle.dummyOutput;
            }
            sparseArray.put(id, bundle);
            surface = bundle;
        }
        return surface;
    }

    public final void initialize(SeekMap2 provider, long positionUs, long duration) {
        this.seekMap = provider;
        this.durationUs = duration;
        boolean wasPrepared = this.prepared;
        MediaReader mediaReader = this.extractor;
        if (wasPrepared) {
            // A position equal to -9223372036854775807 is treated as no position, and the reader
            // seeks to 0 instead.
            mediaReader.seek(0L, positionUs == -9223372036854775807L ? 0L : positionUs);
            for (int i = 0; i < this.trackOutputs.size(); i++) {
                TrackBundle trackBundle = (TrackBundle) this.trackOutputs.valueAt(i);
                // A null provider sends every existing bundle back to its dummy output; otherwise
                // each one gets the provider's track for its type and its format if known.
                if (provider == null) {
                    trackBundle.output = trackBundle.dummyOutput;
                } else {
                    trackBundle.durationUs = duration;
                    SampleOutput track = provider.track(trackBundle.trackType);
                    trackBundle.output = track;
                    AudioFormat3 format = trackBundle.format;
                    if (format != null) {
                        track.setFormat(format);
                    }
                }
            }
        } else {
            mediaReader.setCallback(this);
            // On the first call, the reader seeks only when a real position is given; with the
            // sentinel it starts wherever it is.
            if (positionUs != -9223372036854775807L) {
                mediaReader.seek(0L, positionUs);
            }
            this.prepared = true;
        }
    }
}
