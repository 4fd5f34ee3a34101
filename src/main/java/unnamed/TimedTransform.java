/*
 * Base type holding a UriSpan with start and offset values; resolveSpec ignores its TrackedMedia
 * argument and returns the stored span unless a subclass overrides it.
 */
package unnamed;

public abstract class TimedTransform {
    public final UriSpan spec;
    public final long start;
    public final long offset;

    public TimedTransform(UriSpan spec, long start, long offset) {
        this.spec = spec;
        this.start = start;
        this.offset = offset;
    }

    public UriSpan resolveSpec(TrackedMedia trackedMedia) {
        return this.spec;
    }
}
