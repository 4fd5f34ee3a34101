/*
 * Holds a scale, a mutable anchor and a revision counter. Equality and hash use all three and need
 * scale and anchor non-null; changing anchor or revision changes both.
 */
package unnamed;

public final class ScaleState {
    public final Float scale;
    public DP anchor;
    public int revision;

    public ScaleState(Float scale, DP anchor) {
        this.scale = scale;
        this.anchor = anchor;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScaleState)) {
            return false;
        }
        ScaleState state = (ScaleState) other;
        return state.scale.equals(this.scale) && Cd0.u(state.anchor, this.anchor) && state.revision == this.revision;
    }

    public int hashCode() {
        return (((this.scale.hashCode() * 31) + this.revision) * 31) + this.anchor.hashCode();
    }
}
