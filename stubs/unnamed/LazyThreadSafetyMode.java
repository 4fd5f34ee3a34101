// Stand-in for kotlin.LazyThreadSafetyMode under its name in the unnamed package.
package unnamed;

/** Holder of Kotlin's lazy modes. */
public final class LazyThreadSafetyMode {
    private LazyThreadSafetyMode() {
    }

    public static final kotlin.LazyThreadSafetyMode SYNCHRONIZED = kotlin.LazyThreadSafetyMode.SYNCHRONIZED;
    public static final kotlin.LazyThreadSafetyMode PUBLICATION = kotlin.LazyThreadSafetyMode.PUBLICATION;
    public static final kotlin.LazyThreadSafetyMode NONE = kotlin.LazyThreadSafetyMode.NONE;
}
