/*
 * Wraps a DelegateSource, forwarding close and g. After every read that returns bytes, it adds the
 * count to totalRead and checks the total against limits.
 */
package unnamed;

public final class LimitedSource implements pi1 {

    public final SizeLimits limits;
    public final DelegateSource source;
    public long totalRead;
    public final CountingSource countingSource;

    public LimitedSource(DelegateSource source, CountingSource countingSource, SizeLimits limits) {
        Cd0.A(limits, "limits");
        this.source = source;
        this.countingSource = countingSource;
        this.limits = limits;
    }

    @Override
    public final void close() {
        this.source.close();
    }

    @Override
    public final yx1 g() {
        return this.source.g();
    }

    @Override
    public final long j0(Wj sink, long byteCount) {
        Cd0.A(sink, "sink");
        long read = this.source.j0(sink, byteCount);
        // Reads of 0 or -1 skip the check. For example, two reads of 8192 make the second check
        // see 16384 with the counting source's contentLength.
        if (read > 0) {
            this.totalRead += read;
            this.limits.check(this.countingSource.contentLength, this.totalRead);
        }
        return read;
    }
}
