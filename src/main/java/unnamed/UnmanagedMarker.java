/*
 * Singleton SessionInfo whose isManaged is always false and whose describe text comes from
 * DelayKt.nameOf. Every UnmanagedMarker equals every other, so hashCode returns one fixed
 * constant, and toString prints Unmanaged.
 */
package unnamed;

public final class UnmanagedMarker implements SessionInfo {

    public static final UnmanagedMarker INSTANCE = new UnmanagedMarker();
    @Override
    public String describe() {
        return DelayKt.nameOf(this);
    }

    @Override
    public boolean isManaged() { return false; }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnmanagedMarker)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -901151637;
    }

    @Override
    public final String toString() {
        return "Unmanaged";
    }
}
