// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under its minified name.
package unnamed;

/**
 * A local variable that a lambda captures and changes: Kotlin's Ref.BooleanRef, whose element the
 * minified code names l.
 */
public final class M11 implements java.io.Serializable {
    public boolean l;

    public M11() {
    }

    /** The form R8 left at some call sites; the argument carries no value. */
    public M11(int unused) {
    }

    @Override
    public String toString() {
        return String.valueOf(l);
    }
}
