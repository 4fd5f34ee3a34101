/*
 * Immutable value tagged with a track, slot, offset and sequence, where -1 marks a tag as unset.
 * Equality and hashing use all five fields.
 */
package unnamed;

public final class TrackedValue {
    public final Object value;
    public final int sequence;
    public final int slot;
    public final int track;
    public final long offset;

    /**
     * Every tag, including the offset, starts at -1.
     */
    public TrackedValue(Object obj) {
        this(-1L, obj);
    }

    public final TrackedValue withValue(Object obj) {
        // Returns this when the value is unchanged, otherwise a copy that differs only in value;
        // value must be non-null, or equals throws.
        return this.value.equals(obj) ? this : new TrackedValue(obj, this.track, this.slot, this.offset, this.sequence);
    }

    public final boolean isSet() {
        // Only track is checked, so a value built with just a sequence still reports false.
        return this.track != -1;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackedValue)) {
            return false;
        }
        TrackedValue other = (TrackedValue) obj;
        return this.value.equals(other.value) && this.track == other.track && this.slot == other.slot && this.offset == other.offset && this.sequence == other.sequence;
    }

    public final int hashCode() {
        int iHashCode = this.value.hashCode();
        // The offset is cast to int, so offsets that differ only in their upper 32 bits hash alike
        // yet stay unequal.
        return ((((((((iHashCode + 527) * 31) + this.track) * 31) + this.slot) * 31) + ((int) this.offset)) * 31) + this.sequence;
    }

    public TrackedValue(long j, Object obj) {
        this(obj, -1, -1, j, -1);
    }

    public TrackedValue(Object obj, long j, int i) {
        this(obj, -1, -1, j, i);
    }

    public TrackedValue(Object obj, int i, int i2, long j, int i3) {
        this.value = obj;
        this.track = i;
        this.slot = i2;
        this.offset = j;
        this.sequence = i3;
    }
}
