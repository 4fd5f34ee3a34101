/*
 * Immutable toggle-list entry for one connector capability. Its key is derived from the capability
 * id, and equality and hashing cover all five fields.
 */
package unnamed;

/**
 * The heading and note may be null, but capability must be non-null because both getKey and
 * hashCode dereference it.
 */
public final class Capability implements ToggleGroup {
    public final String heading;
    public final String note;
    public final ConnectorCapability capability;
    public final boolean disabled;
    public final boolean tracking;

    public Capability(String heading, String note, ConnectorCapability capability, boolean disabled, boolean tracking) {
        this.heading = heading;
        this.note = note;
        this.capability = capability;
        this.disabled = disabled;
        this.tracking = tracking;
    }

    @Override
    public final String getHeading() {
        return heading;
    }

    @Override
    public final String getNote() {
        return note;
    }

    @Override
    public final String getKey() {
        // Prefixes the capability id, so an id of "tv" gives the key "cap-tv".
        return StringUtils.concat("cap-", capability.id);
    }


    /**
     * Compares heading, note and capability through Cd0.u and then the two flags, returning false
     * at the first difference.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof Capability))
            return false;
        Capability oo = (Capability) other;

        String localThat = oo.heading;
        if (!Cd0.u(heading, localThat)) {
            return false;
        }

        if (!Cd0.u(note, oo.note)) {
            return false;
        }

        if (!Cd0.u(capability, oo.capability)) {
            return false;
        }

        if (disabled != oo.disabled) {
            return false;
        }

        if (tracking != oo.tracking) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {

        // Uses the 31-multiplier scheme, where a null heading or note adds 0 and each boolean adds
        // 1231 for true or 1237 for false. For example, an all-null text entry with both flags
        // false hashes to ((c*31+1237)*31+1237), where c is the capability hash.
        int headingHash = (heading == null ? 0 : heading.hashCode()) * 31;
        int noteHash = (headingHash + (note != null ? note.hashCode() : 0)) * 31;
        noteHash = noteHash + (capability.hashCode());
        noteHash *= 31;
        noteHash += (disabled ? 1231 : 1237);
        noteHash *= 31;
        noteHash += (tracking ? 1231 : 1237);
        return noteHash;
    }

    @Override
    public final String toString() {
        return "Capability(heading=" + heading + ", note=" + note + ", capability=" + capability + ", disabled=" + disabled + ", tracking=" + tracking + ")";
    }
}
