// Stand-in for okio.Buffer under its renamed name (size as a field, as callers read it); hands on to okio.
package unnamed;

/**
 * Bytes in memory, written at the end and read from the front, kept in a served okio.Buffer.
 * The public size field follows every change this class makes.
 */
public final class Buffer2 implements BufferedInput {
    public final okio.Buffer buffer = new okio.Buffer();
    /** Bytes held now. */
    public long size;

    public Buffer2 writeByte(int value) {
        buffer.writeByte(value);
        size = buffer.size();
        return this;
    }

    public Buffer2 write(byte[] data, int offset, int byteCount) {
        buffer.write(data, offset, byteCount);
        size = buffer.size();
        return this;
    }

    /** Moves byteCount bytes from the front of source to the end of this buffer. */
    public void write(Buffer2 source, long byteCount) {
        buffer.write(source.buffer, byteCount);
        size = buffer.size();
        source.size = source.buffer.size();
    }

    /** The first byte; an EOFException (undeclared, as okio throws it) when the buffer is empty. */
    public byte readByte() {
        try {
            return buffer.readByte();
        } catch (java.io.EOFException e) {
            throw Buffer2.<RuntimeException>rethrow(e);
        } finally {
            size = buffer.size();
        }
    }

    /** Reads up to byteCount bytes into data; -1 when the buffer is empty. */
    public int read(byte[] data, int offset, int byteCount) {
        int read = buffer.read(data, offset, byteCount);
        size = buffer.size();
        return read;
    }

    /** Moves up to byteCount bytes to sink; -1 when this buffer is empty. */
    public long read(Buffer2 sink, long byteCount) {
        long read = buffer.read(sink.buffer, byteCount);
        size = buffer.size();
        sink.size = sink.buffer.size();
        return read;
    }

    public void skip(long byteCount) {
        try {
            buffer.skip(byteCount);
        } catch (java.io.EOFException e) {
            throw Buffer2.<RuntimeException>rethrow(e);
        } finally {
            size = buffer.size();
        }
    }

    public byte[] readByteArray() {
        byte[] bytes = buffer.readByteArray();
        size = buffer.size();
        return bytes;
    }

    public void clear() {
        buffer.clear();
        size = 0L;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public String toString() {
        return "[size=" + size + "]";
    }

    // Added for SourceInputStream (fetch helper): okio's Buffer is a BufferedSource.
    /** A buffer holding a copy of these bytes, so reading it consumes none of this one's. */
    @Override
    public BufferedInput peek() {
        Buffer2 copy = new Buffer2();
        buffer.copyTo(copy.buffer, 0L, buffer.size());
        copy.size = copy.buffer.size();
        return copy;
    }

    /** Closing a buffer does nothing; it stays usable. */
    @Override
    public void close() {
    }
}
