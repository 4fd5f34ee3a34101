// Stand-in for kotlin.jvm.internal.Ref.FloatRef under its minified name.
package unnamed;

/**
 * A local variable that a lambda captures and changes: Kotlin's Ref.FloatRef, whose element the
 * minified code names l.
 */
public final class N11 implements java.io.Serializable {
    public float l;

    public N11() {
    }

    /** The form R8 left at some call sites; the argument carries no value. */
    public N11(int unused) {
    }

    @Override
    public String toString() {
        return String.valueOf(l);
    }
}
