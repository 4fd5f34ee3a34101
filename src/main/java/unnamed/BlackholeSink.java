/*
 * Discards everything written to it: write skips the given byte count from the source buffer,
 * while close and flush do nothing and timeout reports none.
 */
package unnamed;

public final class BlackholeSink implements BufferSink {
    @Override
    public final void close() {
    }

    @Override
    public final void write(Buffer2 source, long byteCount) {
        Intrinsics.checkNotNullParameter(source, "source");
        source.skip(byteCount);
    }

    @Override
    public final void flush() {
    }

    @Override
    public final Timeout2 timeout() {
        return Timeout2.NONE;
    }
}
