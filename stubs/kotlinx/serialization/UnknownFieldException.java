// Stand-in for kotlinx.serialization.UnknownFieldException.
package kotlinx.serialization;

/** Raised by a generated serializer when the decoder reports an element index it doesn't have. */
public class UnknownFieldException extends SerializationException {
    public UnknownFieldException(String message) {
        super(message);
    }

    public UnknownFieldException(int index) {
        this("An unknown field for index " + index);
    }
}
