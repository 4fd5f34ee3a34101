/*
 * Deferred composable call that, when invoked with a Composer, passes its three stored floats to
 * GuideComposablesKt2.Spacer. The changed value it passes is the stored one ORed with 1 and run
 * through Composition2.G. The incoming Integer argument is unboxed but its value is never used.
 */
package unnamed;

public final class ComposeContentLambda implements Function2 {
    public final float first;
    public final float second;
    public final float third;
    public final int changed;

    public ComposeContentLambda(float first, float second, float third, int changed) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updatedChanged = Composition2.G(this.changed | 1);
        GuideComposablesKt2.Spacer(this.first, this.second, this.third, composer, updatedChanged);
        return Unit.a;
    }
}
