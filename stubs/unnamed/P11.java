// Stand-in for kotlin.jvm.internal.Ref.LongRef under its minified name.
package unnamed;

/**
 * A local variable that a lambda captures and changes: Kotlin's Ref.LongRef, whose element the
 * minified code names l.
 */
public final class P11 implements java.io.Serializable {
    public long l;

    public P11() {
    }

    /** The form R8 left at some call sites; the argument carries no value. */
    public P11(int unused) {
    }

    @Override
    public String toString() {
        return String.valueOf(l);
    }
}
