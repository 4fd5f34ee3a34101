/*
 * A closeable, flushable sink: write receives a Buffer2 and a byte count, and timeout returns a
 * Timeout2.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface BufferSink extends Closeable, Flushable {
    @Override
    void close();

    @Override
    void flush();

    Timeout2 timeout();

    void write(Buffer2 counter, long byteCount);
}
