// Stand-in for kotlin.jvm.internal.Intrinsics under another renamed name.
package unnamed;

/** Another name of {@link Intrinsics}, with the names its callers use for the same checks. */
public final class RuntimeChecks extends Intrinsics {
    private RuntimeChecks() {
    }

    public static void checkParameter(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
