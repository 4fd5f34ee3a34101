// Stand-in for the renamed holder TextConcat: Kotlin's string template concatenation, outlined.
package unnamed;

/** Joins the parts of a string template. */
public final class TextConcat {
    private TextConcat() {
    }

    public static String of(Object a0, Object a1, Object a2, Object a3, Object a4) {
        return String.valueOf(a0) + a1 + a2 + a3 + a4;
    }
}
