/*
 * Immutable snapshot of a user's health, activity, optional username and optional grace end value,
 * with value-based equals, hashCode and toString.
 */
package unnamed;

public final class UserSnapshot {
    public final HealthState health;
    public final String username;
    public final ActivityState activity;
    public final Long graceEndsAt;

    /**
     * health and activity must be non-null, because hashCode calls their hashCode methods
     * directly.
     */
    public UserSnapshot(HealthState health, String username, ActivityState activity, Long graceEndsAt) {
        Cd0.A(health, "health");
        Cd0.A(activity, "activity");
        this.health = health;
        this.username = username;
        this.activity = activity;
        this.graceEndsAt = graceEndsAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserSnapshot)) {
            return false;
        }
        UserSnapshot userSnapshot = (UserSnapshot) obj;
        // health is compared by reference with ==, and the other fields through Cd0.u; username
        // and graceEndsAt may be null and then hash as 0.
        return this.health == userSnapshot.health && Cd0.u(this.username, userSnapshot.username) && Cd0.u(this.activity, userSnapshot.activity) && Cd0.u(this.graceEndsAt, userSnapshot.graceEndsAt);
    }

    @Override
    public final int hashCode() {
        int healthHash = this.health.hashCode() * 31;
        String str = this.username;
        int combined = (this.activity.hashCode() + ((healthHash + (str == null ? 0 : str.hashCode())) * 31)) * 31;
        Long l = this.graceEndsAt;
        return combined + (l != null ? l.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The output is labelled Snapshot rather than UserSnapshot, so search log output by that
        // name.
        return "Snapshot(health=" + this.health + ", username=" + this.username + ", activity=" + this.activity + ", graceEndsAt=" + this.graceEndsAt + ")";
    }
}
