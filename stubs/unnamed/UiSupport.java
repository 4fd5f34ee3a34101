// Stand-in for the renamed facade UiSupport: here its kotlin.jvm.internal.Intrinsics member.
package unnamed;

/** The members of UiSupport that callers in the build use. */
public final class UiSupport {
    private UiSupport() {
    }

    /** {@code Intrinsics.checkNotNullParameter(value, name)}. */
    public static void requireNonNullArg(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
