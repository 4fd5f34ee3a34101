/*
 * Contract for a media sample source that can be checked for readiness, read into buffers, skipped
 * forward and asked to surface errors.
 */
package unnamed;

public interface SampleStream {
    boolean isReady();

    void maybeThrowError();

    int readData(FormatHolder formatHolder, InputBuffer buffer, int readFlags);

    int skipData(long positionUs);
}
