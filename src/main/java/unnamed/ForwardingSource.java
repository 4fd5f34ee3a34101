/*
 * Wraps another PayloadSource and forwards duration, track info, seekability and prepare to it
 * unchanged.
 */
package unnamed;

public final class ForwardingSource extends PayloadSource {
    public final PayloadSource delegate;

    public ForwardingSource(PayloadSource delegate) {
        // The delegate is checked here because every method calls it directly with no null
        // handling.
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public final long getDuration() {
        return this.delegate.getDuration();
    }

    @Override
    public final TrackDescriptor getTrackInfo() {
        return this.delegate.getTrackInfo();
    }

    @Override
    public final boolean isSeekable() {
        return this.delegate.isSeekable();
    }

    @Override
    public final void prepare(ByteSink sink) {
        this.delegate.prepare(sink);
    }
}
