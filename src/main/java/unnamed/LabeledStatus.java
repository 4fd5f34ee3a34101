/*
 * A status made of a text label and a tone level, with the level also handed to the ToneState
 * superclass; equality, hash and text form cover both fields.
 */
package unnamed;

/** A status shown as its label, coloured by its level (which is also its tone). */
public final class LabeledStatus extends ToneState {
    public final String label;
    public final ToneLevel level;

    public LabeledStatus(String label, ToneLevel level) {
        super(level);
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(level, "level");
        this.label = label;
        this.level = level;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LabeledStatus)) {
            return false;
        }
        LabeledStatus status = (LabeledStatus) other;
        return label.equals(status.label) && level == status.level;
    }

    @Override
    public int hashCode() {
        // With label's hash h, the result is h * 31 plus the level's hash, so two statuses equal
        // by the check above hash alike.
        return label.hashCode() * 31 + level.hashCode();
    }

    @Override
    public String toString() {
        return "LabeledStatus(label=" + label + ", level=" + level + ")";
    }
}
