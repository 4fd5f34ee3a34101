// Stand-in for kotlinx.serialization.UnknownFieldException under its renamed name Ze0.
package unnamed;

/** Another name of kotlinx.serialization.UnknownFieldException: an element index the serializer lacks. */
public class Ze0 extends kotlinx.serialization.UnknownFieldException {
    public Ze0(int index) {
        super(index);
    }
}
