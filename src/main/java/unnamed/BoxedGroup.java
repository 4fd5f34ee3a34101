/*
 * Immutable value holder for a titled toggle group with an optional note, a list of capabilities
 * and two flags; heading and note are exposed through the ToggleGroup interface. Equality, hashing
 * and the text form all cover the same five fields, so two groups built from equal values compare
 * equal and hash alike.
 */
package unnamed;

import java.util.ArrayList;

public final class BoxedGroup implements ToggleGroup {
    public final String heading;
    public final String note;
    public final ArrayList capabilities;
    public final boolean disabled;
    public final boolean tracking;

    public BoxedGroup(String heading, String note, ArrayList capabilities, boolean disabled,
                      boolean tracking) {
        this.heading = heading;
        this.note = note;
        this.capabilities = capabilities;
        this.disabled = disabled;
        this.tracking = tracking;
    }

    @Override
    public final String getHeading() {
        return this.heading;
    }

    @Override
    public final String getNote() {
        return this.note;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BoxedGroup)) return false;
        BoxedGroup that = (BoxedGroup) other;
        if (!this.heading.equals(that.heading)) return false;
        // note may be null, so it is compared with a null-aware check, while heading is
        // dereferenced directly and must not be null.
        if (!Intrinsics.areEqual(this.note, that.note)) return false;
        if (!this.capabilities.equals(that.capabilities)) return false;
        if (this.disabled != that.disabled) return false;
        return this.tracking == that.tracking;
    }

    @Override
    public final String getKey() {
        // The key depends only on heading, so groups that differ in any other field share a key;
        // e.g. heading "Audio" gives "boxed-Audio".
        return "boxed-" + this.heading;
    }

    @Override
    public final int hashCode() {
        int hash = this.heading.hashCode() * 31;
        String note = this.note;
        int withNote = (hash + (note == null ? 0 : note.hashCode())) * 31;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, and each field
        // is folded in with factor 31.
        return ((this.capabilities.hashCode() + withNote) * 31 + (this.disabled ? 1231 : 1237)) * 31 + (this.tracking ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BoxedGroup(heading=");
        sb.append(this.heading);
        sb.append(", note=");
        sb.append(this.note);
        sb.append(", capabilities=");
        sb.append(this.capabilities);
        sb.append(", disabled=");
        sb.append(this.disabled);
        sb.append(", tracking=");
        return HashUtils.appendTail(sb, this.tracking, ")");
    }
}
