// Stand-in for protobuf-lite's InvalidProtocolBufferException under the renamed name ByteFormatException.
package unnamed;

import java.io.IOException;

/** A protocol buffer that could not be read. */
public class ByteFormatException extends IOException {
    public ByteFormatException(String message) {
        super(message);
    }
}
