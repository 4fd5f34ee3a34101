/*
 * Calls one composable function chosen by kind, passing the stored modifier, the composer taken
 * from the first argument and adjusted change flags. The second argument is ignored. Kinds 0 to 7
 * each pick a function, and every other kind falls to the default.
 */
package unnamed;

public final class DispatchLambda implements Function2 {
    public final int kind;
    public final Modifier4 modifier;
    public final int changed;

    public DispatchLambda(Modifier4 content, int changed, int kind) {
        this.kind = kind;
        this.modifier = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // Sets bit 1 in changed before ComposerUtils.changedFlags derives the flags, once for all
        // branches.
        int masked = ComposerUtils.changedFlags(this.changed | 1);

        switch (kind) {
            case 0: {
                AlignmentModifiers.BoxContent(modifier, composer, masked);
                return Unit.INSTANCE;
            }
            case 1: {
                GuideComposablesKt2.LoadingSpinner(modifier, composer, masked);
                return Unit.INSTANCE;
            }
            case 2: {
                // This branch, kinds 3 and 4, and the default downcast the composer to a narrower
                // type, so a composer of any other type fails with ClassCastException.
                SplashComposables.LoadingScreen(modifier, (Xy) composer, masked);
                return Unit.INSTANCE;
            }
            case 3: {
                DecoderSupport.ClockDisplay(modifier, (ComposerCore) composer, masked);
                return Unit.INSTANCE;
            }
            // Kind 4 repeats kind 3 exactly.
            case 4: {
                DecoderSupport.ClockDisplay(modifier, (ComposerCore) composer, masked);
                return Unit.INSTANCE;
            }
            case 5: {
                GuideComposablesKt.LiveLabel(modifier, composer, masked);
                return Unit.INSTANCE;
            }
            case 6: {
                GuideComposablesKt.GuideShimmer(modifier, composer, masked);
                return Unit.INSTANCE;
            }
            case 7: {
                ChannelGuideUi.CircularLoader(modifier, composer, masked);
                return Unit.INSTANCE;
            }
            // Every kind from 8 upward, and any negative kind, lands here.
            default: {
                MediaLabels.WatchedLabel(modifier, (Xy) composer, masked);
                return Unit.INSTANCE;
            }
        }
    }
}
