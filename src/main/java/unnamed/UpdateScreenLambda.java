/*
 * Composable callback that re-invokes StreamOptionUi.NameInitials with the captured item, forced
 * flag and remaining time.
 */
package unnamed;

public final class UpdateScreenLambda implements Z20 {
    public final StreamOptionItem $item;
    public final boolean $forced;
    public final long $timeRemaining;
    public final int $$changed;

    public UpdateScreenLambda(StreamOptionItem item, boolean forced, long timeRemaining, int changed) {
        this.$item = item;
        this.$forced = forced;
        this.$timeRemaining = timeRemaining;
        this.$$changed = changed;
    }

    @Override
    public final Object g(Object composerObject, Object changedObject) {
        Xy composer = (Xy) composerObject;
        ((Integer) changedObject).getClass();
        // The stored changed flags are ORed with 1 before kj0.G, so flags 4 become 5.
        int changed = kj0.G(this.$$changed | 1);
        StreamOptionUi.NameInitials(this.$item, this.$forced, this.$timeRemaining, composer, changed);
        return NW1.a;
    }
}
