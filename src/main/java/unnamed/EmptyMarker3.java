/*
 * Singleton marker whose class initialisation calls BundleKeys.keyFor with 0, 1 and 2 and discards
 * the results; any two EmptyMarker3 instances are equal and every instance hashes to 0.
 */
package unnamed;

public final class EmptyMarker3 {
    public static final EmptyMarker3 INSTANCE = new EmptyMarker3();

    static {
        BundleKeys.keyFor(0);
        BundleKeys.keyFor(1);
        BundleKeys.keyFor(2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof EmptyMarker3)) {
                return false;
            }
            ((EmptyMarker3) obj).getClass();
            int i = BundleKeys.level;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
