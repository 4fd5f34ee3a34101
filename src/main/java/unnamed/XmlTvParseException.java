/*
 * An IOException whose constructors either pass a message through or build one from a byte-size
 * limit, a nesting-depth limit or an out-of-space IndexOutOfBoundsException cause.
 */
package unnamed;

import java.io.IOException;

public final class XmlTvParseException extends IOException {

    public XmlTvParseException(String message, int kind) {
        super(message);
        // kind only picks the name Cd0.A is given for the message: 8 uses "reason" and any other
        // value uses "message".
        switch (kind) {
            case 8:
                Cd0.A(message, "reason");
                break;
            default:
                Cd0.A(message, "message");
                break;
        }
    }

    public XmlTvParseException(long sizeBytes, String label) {
        // For example, (1024, "Feed") gives the message "Feed exceeds the limit of 1024 bytes".
        super(label + " exceeds the limit of " + sizeBytes + " bytes");
    }

    public XmlTvParseException(int maxDepth) {
        super(xG0.o(maxDepth, "XMLTV element nesting exceeds the limit of ", " levels"));
    }

    /**
     * Creates an exception for when CodedOutputStream was writing to a flat byte array and ran out of
     * space.
     */
    public XmlTvParseException(IndexOutOfBoundsException cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
    }

    public XmlTvParseException() {}

    public XmlTvParseException(String message) {
        super(message);
    }
}
