// Stand-in for androidx.media3.extractor.metadata.MetadataInputBuffer under its renamed name.
package unnamed;

import java.nio.ByteBuffer;

/** A buffer of metadata bytes handed to a metadata decoder, with its sample timing. */
public class DecodeInput {
    /** The bytes to decode, from position 0. */
    public ByteBuffer data;
    /** The sample's presentation time in microseconds. */
    public long base;
    /** The offset added to sample times in the stream (subsample offset), in microseconds. */
    public long counter;
}
