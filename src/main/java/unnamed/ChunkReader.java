/*
 * Declares one read call into a byte array at an offset and length that returns an int.
 */
package unnamed;

public interface ChunkReader {

    int read(byte[] buffer, int offset, int length) throws MediaParseException, NetworkIoException, WrappedException, MediaFormatException, ExceptionWithCode, ReaderTimeoutException;
}
