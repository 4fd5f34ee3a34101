/*
 * Recomposition lambda that calls SkeletonList again with the captured size, alpha and changed
 * values. It passes the Composer from its first argument and flags updated by updateChangedFlags.
 */
package unnamed;

public final class StyledTextLambda implements Function2 {
    public final int size;

    public final float alpha;

    public final int flags;

    public final int changed;

    public StyledTextLambda(int i, float f, int i2, int i3) {
        this.size = i;
        this.alpha = f;
        this.flags = i2;
        this.changed = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        int stored = ComposerUtils.updateChangedFlags(this.flags | 0x1);
        StreakGraphKt.SkeletonList(this.size, this.alpha, (Composer) obj, stored, this.changed);
        return Unit.INSTANCE;
    }
}
