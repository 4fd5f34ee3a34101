// Stand-in for kotlinx.serialization.UnknownFieldException under its renamed name UnknownFieldException.
package unnamed;

/** Another name of kotlinx.serialization.UnknownFieldException: an element index the serializer lacks. */
public class UnknownFieldException extends kotlinx.serialization.UnknownFieldException {
    public UnknownFieldException(int index) {
        super(index);
    }
}
