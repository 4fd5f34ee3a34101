// Stand-in for media3's Format under its renamed name AudioFormat3 (only the sample MIME type callers read).
package unnamed;

/** A media format as the decoder lookup takes it; {@link #config} is its sample MIME type. */
public final class AudioFormat3 {
    /** The sample MIME type (Format.sampleMimeType), null when the format has none. */
    public final String config;

    public AudioFormat3(AudioFormatBuilder builder) {
        this.config = builder.mimeType;
    }

    // --- layers: TaggedStrategy's metadata decoder lookup ---

    /** The sample MIME type under the name Kotlin callers read ({@link #config}). */
    public String getMimeType() {
        return config;
    }
}
