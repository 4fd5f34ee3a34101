// Stand-in for kotlinx.serialization.UnknownFieldException under its renamed name UnknownElementException.
package unnamed;

/** Another name of kotlinx.serialization.UnknownFieldException: an element index the serializer lacks. */
public class UnknownElementException extends kotlinx.serialization.UnknownFieldException {
    public UnknownElementException(int index) {
        super(index);
    }
}
