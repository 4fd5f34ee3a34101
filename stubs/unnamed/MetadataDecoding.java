// Stand-in for androidx.media3.extractor.metadata.MetadataDecoder under its renamed name.
package unnamed;

/** Decodes one buffer of stream metadata into metadata entries (null when it can't). */
public interface MetadataDecoding {
    MetadataSet decode(DecodeInput input);
}
