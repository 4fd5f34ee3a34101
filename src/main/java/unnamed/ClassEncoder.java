/*
 * Encodes a value by passing it, along with the stored class, to the writer's delegate.
 */
package unnamed;

public final class ClassEncoder extends StreamUtils {

    public final Class type;

    public ClassEncoder(Class cls) {
        this.type = cls;
    }

    @Override
    public final void dispatch(EncodeWriter qVar, Object obj) {
        qVar.delegate.writeValue(obj, this.type);
    }
}
