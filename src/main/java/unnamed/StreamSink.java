/*
 * Declares a byte stream endpoint offering reads, writes to a target with a callback, closing and
 * an available count.
 */
package unnamed;

public interface StreamSink {
    void close();

    TimelineSource read(byte[] data, int offset, int length);

    void write(byte[] data, int offset, int length, SinkTarget target, SinkCallback callback);

    int available();
}
