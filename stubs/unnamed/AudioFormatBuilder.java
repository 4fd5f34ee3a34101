// Stand-in for media3's Format.Builder under its renamed name AudioFormatBuilder (only the sample MIME type callers set).
package unnamed;

/** Collects a media format's fields before {@link AudioFormat3} is made from it. */
public final class AudioFormatBuilder {
    /** The sample MIME type (Format.sampleMimeType). */
    public String mimeType;
}
