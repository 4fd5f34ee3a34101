/*
 * Restart callback that re-runs one of two composable screens with the arguments it was built
 * with, chosen by variant: 0 calls ScreenContent with state and actions, and any other value calls
 * PlatformFilesScreen with a files source and a modifier.
 */
package unnamed;

public final class ComposeLambda5 implements Function2 {
    public final int variant;
    public final Object $config;
    public final Object $onBack;
    public final int $changed;

    public ComposeLambda5(Object obj, Object obj2, int i, int variant) {
        this.variant = variant;
        this.$config = obj;
        this.$onBack = obj2;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0: {
                // The low bit is forced on in the stored change flags before they are passed on;
                // the int argument is read but not used.
                int changed = RecomposeFlags.updateChangedFlags(this.$changed | 1);
                ScreenContentKt.ScreenContent((ScreenContentState) this.$config, (ScreenContentActions) this.$onBack, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = RecomposeFlags.updateChangedFlags(this.$changed | 1);
                PlatformFilesScreenKt.PlatformFilesScreen((FilesSource) this.$config, (Modifier4) this.$onBack, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
