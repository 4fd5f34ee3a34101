package unnamed;

/**
 * health must not be null; label may be.
 */
public final class HealthSnapshot {
    public final ConnectionState2 health;
    public final String label;

    public HealthSnapshot(final ConnectionState2 health, final String label) {
        Cd0.A(health, "health");
        this.health = health;
        this.label = label;
    }

    @Override
    public final boolean equals(final Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof HealthSnapshot)) {
            return false;
        }
        return this.health == ((HealthSnapshot)other).health ? Cd0.u(this.label, ((HealthSnapshot)other).label) : false;
    }

    @Override
    public final int hashCode() {
        // A null label hashes as 31 * health's hash, matching the null-safe label comparison in
        // equals.
        return this.label == null ? this.health.hashCode() * 0x1F : this.health.hashCode() * 0x1F + this.label.hashCode();
    }

    @Override
    public final String toString() {
        // label is left out, so unequal snapshots can print alike.
        return "Snapshot(" + this.health + ")";
    }
}
