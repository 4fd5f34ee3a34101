// Stand-in for kotlin.jvm.internal.Intrinsics under another renamed name.
package unnamed;

/**
 * Another name of {@link Intrinsics}: the null checks and equality of compiled Kotlin code. Only
 * Intrinsics' members are here; members of other libraries that R8 merged under this name are not.
 */
public class ParamChecks extends Intrinsics {
    protected ParamChecks() {
    }

    public static void checkParam(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    /** areEqual: null-safe equality. */
    public static boolean nullSafeEquals(Object first, Object second) {
        return areEqual(first, second);
    }
}
