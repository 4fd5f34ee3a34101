// Stand-in for kotlinx.serialization.UnknownFieldException under its renamed name UnknownIndexException.
package unnamed;

/** Another name of kotlinx.serialization.UnknownFieldException: an element index the serializer lacks. */
public class UnknownIndexException extends kotlinx.serialization.UnknownFieldException {
    public UnknownIndexException(int index) {
        super(index);
    }
}
