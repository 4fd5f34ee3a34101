/*
 * Declares decoding a PlexStreamResolver into a CodecAdapter, which may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface Decoder2 {
    CodecAdapter decode(PlexStreamResolver plexStreamResolver) throws IOException;
}
