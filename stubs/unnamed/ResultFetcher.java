// Stand-in for the image library's Fetcher under its renamed name ResultFetcher.
package unnamed;

import java.io.IOException;

/**
 * Gets the bytes of one request's data. The stand-in loader decodes nothing, so a fetch gives the
 * bytes where the library gives a source and its metadata.
 */
public interface ResultFetcher {
    /** The bytes; a {@link NetworkException} when the server answers other than 2xx. Blocks. */
    byte[] fetchBytes() throws IOException;
}
