/*
 * Holds an AuthState2, a name and a RouteHealth, with equality, hashing and text form over all
 * three.
 */
package unnamed;

public final class TrackerEntry {
    public final AuthState2 id;
    public final String name;
    public final RouteHealth health;

    public TrackerEntry(AuthState2 authState2, String str, RouteHealth sourceModel) {
        this.id = authState2;
        this.name = str;
        this.health = sourceModel;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackerEntry)) {
            return false;
        }
        TrackerEntry trackerEntry = (TrackerEntry) obj;
        // id and health match only when they are the same instance; name is compared with Cd0.u.
        return this.id == trackerEntry.id && Cd0.u(this.name, trackerEntry.name) && this.health == trackerEntry.health;
    }

    public final int hashCode() {
        // Throws NullPointerException if id or health is null.
        return this.health.hashCode() + HashUtils.combineHash(this.name, this.id.hashCode() * 31, 31);
    }

    public final String toString() {
        return "TrackerEntry(id=" + this.id + ", name=" + this.name + ", health=" + this.health + ")";
    }
}
