/*
 * Keeps a Bounds rectangle together with a string key, storing the bounds in a mutable observable
 * state created at construction, so every read and write goes through that state. Equality
 * compares the key and the bounds currently held, while the hash uses the key alone, so setting
 * new bounds never changes the hash of an instance. toString prints the key followed by the four
 * edges of the current bounds.
 */
package unnamed;

public final class BoundsState implements ObservableState {

    public final String key;

    /**
     * getBounds casts this state's value back to Bounds, so it assumes only Bounds values are ever
     * stored in it.
     */
    public final LayoutState2 state;

    /**
     * The bounds live in observable state, and getBounds and setBounds read and write through it.
     * key is used by equals, hashCode and toString.
     */
    public BoundsState(Bounds bounds, String key) {
        this.key = key;
        this.state = StateFactory.mutableStateOf(bounds);
    }

    public final Bounds getBounds() {
        return (Bounds) this.state.getValue();
    }

    public final void setBounds(Bounds value) {
        this.state.setValue(value);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BoundsState)) {
            return false;
        }
        return Intrinsics.areEqual(this.key, ((BoundsState) other).key)
                && Intrinsics.areEqual(this.getBounds(), ((BoundsState) other).getBounds());
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.appendAndBuild(new StringBuilder()
                .append(this.key)
                .append("(left=")
                .append(getBounds().left)
                .append(", top=")
                .append(getBounds().top)
                .append(", right=")
                .append(getBounds().right)
                .append(", bottom="), getBounds().bottom, ')');
    }
}
