/*
 * Stands in as a MediaPeriod before the real one exists: createPeriod builds the inner period
 * through periodFactory, and MediaPeriod calls are then forwarded to it. prepare and createPeriod
 * may run in either order, and whichever comes second starts the inner prepare with this wrapper
 * as its callback. Only continueLoading, isLoading and maybeThrowPrepareError check for a missing
 * inner period; the other calls dereference it directly, so createPeriod must have run first.
 * Inner callbacks are re-reported with this wrapper as their source.
 */
package unnamed;

public final class DeferredMediaPeriod implements MediaPeriod, MediaPeriodCallback {
    @Override
    public long getBufferedPositionUs() {
        int token = BundleKeys.token;
        return this.mediaPeriod.getBufferedPositionUs();
    }

    @Override
    public long getNextLoadPositionUs() {
        int token = BundleKeys.token;
        return this.mediaPeriod.getNextLoadPositionUs();
    }
    public final ChunkPool allocator;
    /**
     * Set by prepare and null until then; createPeriod reads it to decide whether to prepare at
     * once.
     */
    public MediaPeriodCallback callback;
    /**
     * Null until createPeriod runs; the null-checked methods answer false or fall back while it is
     * absent.
     */
    public MediaPeriod mediaPeriod;
    public final TrackedValue mediaSource;
    /**
     * Optional override of startPositionUs, read by createPeriod and prepare and reset by
     * selectTracks.
     */
    public long pendingPositionUs;
    public PeriodFactory periodFactory;
    public final long startPositionUs;

    @Override
    public long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
        int token = BundleKeys.token;
        return this.mediaPeriod.getAdjustedSeekPositionUs(positionUs, seekParameters);
    }

    public DeferredMediaPeriod(TrackedValue trackedValue, ChunkPool allocator, long startPositionUs) {
        this.mediaSource = trackedValue;
        this.allocator = allocator;
        this.startPositionUs = startPositionUs;
        // -9223372036854775807L marks an unset position
        this.pendingPositionUs = -9223372036854775807L;
    }

    public final void createPeriod(TrackedValue id) {
        // A pending position wins over the start position. Example: start 0 with pending unset
        // gives 0; pending 2000000 gives 2000000.
        long positionUs = this.pendingPositionUs;
        if (positionUs == -9223372036854775807L) {
            positionUs = this.startPositionUs;
        }
        // periodFactory is public and left unset by the constructor, so it must be assigned before
        // this call.
        PeriodFactory periodFactory = this.periodFactory;
        MediaPeriod mediaPeriod = periodFactory.create(id, this.allocator, positionUs);
        this.mediaPeriod = mediaPeriod;
        // If prepare already ran, the new period is prepared immediately; otherwise prepare will
        // do it later.
        if (this.callback != null) {
            mediaPeriod.prepare(this, positionUs);
        }
    }

    @Override
    public boolean continueLoading(LoadingInfo loadingInfo) {
        MediaPeriod mediaPeriod = this.mediaPeriod;
        // Before createPeriod there is nothing to load, so this reports false.
        return mediaPeriod != null && mediaPeriod.continueLoading(loadingInfo);
    }

    @Override
    public long readDiscontinuity() {
        int token = BundleKeys.token;
        return this.mediaPeriod.readDiscontinuity();
    }

    @Override
    public void discardBuffer(long positionUs) {
        int token = BundleKeys.token;
        this.mediaPeriod.discardBuffer(positionUs);
    }

    @Override
    public void reevaluateBuffer(long positionUs) {
        int token = BundleKeys.token;
        this.mediaPeriod.reevaluateBuffer(positionUs);
    }

    @Override
    public void prepare(MediaPeriodCallback callback, long positionUs) {
        this.callback = callback;
        MediaPeriod mediaPeriod = this.mediaPeriod;
        // With no inner period yet, only the callback is stored, and createPeriod uses it later.
        if (mediaPeriod != null) {
            long pending = this.pendingPositionUs;
            if (pending == -9223372036854775807L) {
                pending = this.startPositionUs;
            }
            mediaPeriod.prepare(this, pending);
        }
    }

    @Override
    public void maybeThrowPrepareError() {
        MediaPeriod mediaPeriod = this.mediaPeriod;
        if (mediaPeriod != null) {
            mediaPeriod.maybeThrowPrepareError();
            return;
        }
        // Without an inner period, errors from the factory's source info refresh are surfaced
        // instead; with neither, nothing is thrown.
        PeriodFactory periodFactory = this.periodFactory;
        if (periodFactory != null) {
            periodFactory.maybeThrowSourceInfoRefreshError();
        }
    }

    @Override
    public TrackGroups getTrackGroups() {
        int token = BundleKeys.token;
        return this.mediaPeriod.getTrackGroups();
    }

    @Override
    public long selectTracks(ExoTrackSelection[] selections, boolean[] flags, SampleStream[] streams, boolean[] resetFlags, long positionUs) {
        long selectedPositionUs;
        long pending = this.pendingPositionUs;
        // The pending position only replaces a request for the start position. Example: start 0,
        // pending 5000000, request 0 selects at 5000000, while request 1000000 keeps 1000000.
        if (pending != -9223372036854775807L && positionUs == this.startPositionUs) {
            selectedPositionUs = pending;
        } else {
            selectedPositionUs = positionUs;
        }
        // Cleared in every case, so the override applies to at most one selectTracks call.
        this.pendingPositionUs = -9223372036854775807L;
        int token = BundleKeys.token;
        return this.mediaPeriod.selectTracks(selections, flags, streams, resetFlags, selectedPositionUs);
    }

    @Override
    public boolean isLoading() {
        MediaPeriod mediaPeriod = this.mediaPeriod;
        return mediaPeriod != null && mediaPeriod.isLoading();
    }

    @Override
    public long seekToUs(long positionUs) {
        int token = BundleKeys.token;
        return this.mediaPeriod.seekToUs(positionUs);
    }

    @Override
    public void onPrepared(MediaPeriod mediaPeriod) {
        MediaPeriodCallback callback = this.callback;
        int token = BundleKeys.token;
        // Reports this wrapper, not the inner period, so the caller sees the object it prepared.
        callback.onPrepared(this);
    }

    @Override
    public void onContinueLoadingRequested(SequenceableLoader source) {
        SequenceableLoaderCallback sequenceableLoaderCallback = this.callback;
        int token = BundleKeys.token;
        // Also re-sourced to this wrapper, and it needs prepare to have set the callback.
        sequenceableLoaderCallback.onContinueLoadingRequested(this);
    }
}
