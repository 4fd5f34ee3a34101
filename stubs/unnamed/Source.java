// Stand-in for okio.Source under its renamed name.
package unnamed;

import java.io.Closeable;
import java.io.IOException;

/** A stream of bytes read into a {@link Buffer2}; read gives the count read, or -1 at the end. */
public interface Source extends Closeable {
    long read(Buffer2 sink, long byteCount) throws IOException;

    /** The time limits of reads; none unless the source says otherwise. */
    default Timeout2 timeout() {
        return Timeout2.NONE;
    }
}
