// Stand-in for media3's FlacStreamMetadata under its renamed name StreamInfo (the members the app reads).
package unnamed;

/** An audio stream's sample rate (Hz) and its total samples. */
public final class StreamInfo {
    public final int sampleRate;
    public final long totalSamples;

    public StreamInfo(int sampleRate, long totalSamples) {
        this.sampleRate = sampleRate;
        this.totalSamples = totalSamples;
    }
}
