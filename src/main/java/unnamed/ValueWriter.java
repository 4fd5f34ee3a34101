/*
 * Closeable sink with methods for longs, doubles, strings, ints and byte arrays, each taking a
 * nesting argument, plus writeEnd.
 */
package unnamed;

import java.io.Closeable;

public interface ValueWriter extends Closeable {
    void writeEnd();

    void writeLong(int nesting, long value);

    void writeDouble(double value, int nesting);

    void writeString(int nesting, String key);

    void writeInt(int nesting);

    void writeBytes(byte[] value, int nesting);
}
