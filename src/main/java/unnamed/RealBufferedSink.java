/*
 * Buffers writes in a Wj before passing them to the wrapped Tg1 sink. Every write method first
 * rejects a closed sink, then appends to buffer, then calls emitCompleteSegments, which forwards
 * the byte count buffer.v() reports through sink.e0. flush forwards everything buffered and then
 * flushes the sink. close forwards the rest, closes the sink and marks this object closed. After
 * close, every write, flush and emitCompleteSegments call throws IllegalStateException with the
 * message closed.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class RealBufferedSink implements ok {
    public final Wj buffer;
    public boolean closed;
    public final Tg1 sink;

    public RealBufferedSink(Tg1 sink) {
        Cd0.A(sink, "sink");
        this.sink = sink;
        this.buffer = new Wj();
    }

    @Override
    public Wj f() {
        return this.buffer;
    }

    /**
     * Forwards only when buffer.v() is positive, so a call with nothing to forward leaves the sink
     * untouched. It returns this so that write calls can chain.
     */
    public ok emitCompleteSegments() {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        long byteCount = this.buffer.v();
        if (byteCount > 0) {
            this.sink.e0(this.buffer, byteCount);
        }
        return this;
    }

    @Override
    public void close() {
        try {
            if (this.closed) {
                return;
            }
            Throwable failure = null;
            try {
                Wj buffer = this.buffer;
                // Forwards every buffered byte, buffer.m, rather than just the buffer.v() count.
                long size = buffer.m;
                if (size > 0) {
                    this.sink.e0(buffer, size);
                }
            } catch (Throwable e) {
                // The failure is held instead of thrown so that the wrapped sink still gets
                // closed.
                failure = e;
            }
            try {
                this.sink.close();
            } catch (Throwable e) {
                // When both steps fail, the first failure is thrown and the close failure is
                // dropped.
                if (failure == null) {
                    failure = e;
                }
            }
            // Set even after a failure, so a second close returns at once instead of writing or
            // closing again.
            this.closed = true;
            if (failure != null) {
                throw failure;
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows checked throwables unchanged, so close needs no throws clause
            // and callers see the original exception.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void flush() {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        Wj buffer = this.buffer;
        // Unlike emitCompleteSegments, this forwards buffer.m bytes, everything held, before
        // flushing the wrapped sink.
        long size = buffer.m;
        if (size > 0) {
            this.sink.e0(buffer, size);
        }
        this.sink.flush();
    }

    @Override
    public boolean isOpen() {
        return !this.closed;
    }

    public String toString() {
        return "buffer(" + this.sink + ')';
    }

    @Override
    public yx1 g() {
        return this.sink.g();
    }

    @Override
    public ok k(Tk byteString) {
        Cd0.A(byteString, "byteString");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.K0(byteString);
        return emitCompleteSegments();
    }

    @Override
    public ok i(byte[] source, int offset, int byteCount) {
        Cd0.A(source, "source");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.M0(source, offset, byteCount);
        return emitCompleteSegments();
    }

    @Override
    public ok G(int i) {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.O0(i);
        return emitCompleteSegments();
    }

    @Override
    public ok R(byte[] source) {
        Cd0.A(source, "source");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.L0(source);
        return emitCompleteSegments();
    }

    public ok writeInt(int i) {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.R0(i);
        return emitCompleteSegments();
    }

    @Override
    public ok r0(long j) {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.P0(j);
        return emitCompleteSegments();
    }

    @Override
    public ok q0(String string) {
        Cd0.A(string, "string");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.S0(string);
        return emitCompleteSegments();
    }

    @Override
    public void e0(Wj source, long byteCount) {
        Cd0.A(source, "source");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.e0(source, byteCount);
        emitCompleteSegments();
    }

    @Override
    public int write(ByteBuffer source) {
        Cd0.A(source, "source");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        // Returns the count buffer.write took from source, read before emitCompleteSegments
        // forwards anything.
        int write = this.buffer.write(source);
        emitCompleteSegments();
        return write;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
