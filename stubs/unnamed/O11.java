// Stand-in for kotlin.jvm.internal.Ref.IntRef under its minified name.
package unnamed;

/**
 * A local variable that a lambda captures and changes: Kotlin's Ref.IntRef, whose element the
 * minified code names l.
 */
public final class O11 implements java.io.Serializable {
    public int l;

    public O11() {
    }

    /** The form R8 left at some call sites; the argument carries no value. */
    public O11(int unused) {
    }

    @Override
    public String toString() {
        return String.valueOf(l);
    }
}
