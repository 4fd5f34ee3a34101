/*
 * A value object holding one LicenseStatus. equals compares the reason with ==, and hashCode
 * delegates to it, so two NoArt holding the same status are equal.
 */
package unnamed;

/** Outcome when no artwork is available, with the reason. */
public final class NoArt {
    public final LicenseStatus reason;

    public NoArt(LicenseStatus reason) {
        this.reason = reason;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NoArt)) return false;
        NoArt other = (NoArt) o;
        return reason == other.reason;
    }

    @Override public int hashCode() {
        // A null reason makes this throw NullPointerException, even though equals handles a null
        // reason.
        return reason.hashCode();
    }

    @Override public String toString() {
        return "NoArt(reason=" + reason + ')';
    }
}
