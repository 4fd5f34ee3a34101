/*
 * FetchResult with no fields that always reports INVALID_CONFIGURATION as its reason. Every
 * instance equals every other, and all share one hash taken from that enum constant.
 */
package unnamed;

public final class UnavailableFetchResult implements FetchResult {

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnavailableFetchResult)) {
            return false;
        }
        ((UnavailableFetchResult) obj).getClass();
        return true;
    }

    public final int hashCode() {
        return UnavailableReason.INVALID_CONFIGURATION.hashCode();
    }

    public final String toString() {
        return "Unavailable(reason=" + UnavailableReason.INVALID_CONFIGURATION + ")";
    }
}
