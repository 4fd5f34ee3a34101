// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under its minified name.
package unnamed;

/**
 * A local variable that a lambda captures and changes: Kotlin's Ref.ObjectRef, whose element the
 * minified code names l.
 */
public final class Q11<T> implements java.io.Serializable {
    public T l;

    public Q11() {
    }

    /** The form R8 left at some call sites; the argument carries no value. */
    public Q11(int unused) {
    }

    @Override
    public String toString() {
        return String.valueOf(l);
    }
}
