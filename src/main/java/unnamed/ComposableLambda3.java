/*
 * Composable restart callback that calls ActionBar again with the stored weight and default mask.
 * The changed mask comes from the stored flags with the low bit set, and the second argument's
 * value is ignored.
 */
package unnamed;

public final class ComposableLambda3 implements Function2 {
    public final float weight;
    public final int flags;
    public final int defaultMask;

    public ComposableLambda3(float weight, int flags, int defaultMask) {
        this.weight = weight;
        this.flags = flags;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = ComposerUtils.updateChangedFlags(this.flags | 1);
        GuideComposablesKt2.ActionBar(this.weight, composer, changed, this.defaultMask);
        return Unit.INSTANCE;
    }
}
