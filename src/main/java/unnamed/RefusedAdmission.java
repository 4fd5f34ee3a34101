/*
 * Represents a refused admission wrapping one ContentRangeState. Two instances are equal when
 * their states compare equal under Intrinsics.u, and the hash and text both come from that state.
 */
package unnamed;

public final class RefusedAdmission implements AdmissionResult {
    public final ContentRangeState admission;

    public RefusedAdmission(ContentRangeState state) {
        this.admission = state;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefusedAdmission)) {
            return false;
        }
        RefusedAdmission refusedAdmission = (RefusedAdmission) obj;
        if (!Intrinsics.u(admission, refusedAdmission.admission)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This calls admission.hashCode() directly, so it requires a non-null state.
        return admission.hashCode();
    }

    @Override
    public final String toString() {
        return "Refused(admission=" + admission + ")";
    }
}
