/*
 * Restart callback that calls FilesScreenContent again with the four values captured at
 * construction and the stored change flags with their low bit set.
 */
package unnamed;

public final class ComposeRecomposeLambda extends LambdaBase implements Function2 {
    public final int $changed;
    public final ScreenState $nav;
    public final Clock2 $uiState;
    public final ComposableLambda $viewModel;
    public final Modifier4 $vm;

    /**
     * Field names do not match the parameters: the Clock2 goes to $uiState, the modifier to $vm,
     * the ScreenState to $nav and the composable lambda to $viewModel, and invoke passes them back
     * in that order.
     */
    public ComposeRecomposeLambda(Clock2 uiContentSlotApi, Modifier4 modifier4, ScreenState commonSlice, ComposableLambda composableLambda, int i2) {
        super(2);
        this.$uiState = uiContentSlotApi;
        this.$vm = modifier4;
        this.$nav = commonSlice;
        this.$viewModel = composableLambda;
        this.$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changed = RecomposeFlags.updateChangedFlags(this.$changed | 1);
        StateFlowAdapter6.access$FilesScreenContent(this.$uiState, this.$vm, this.$nav, this.$viewModel, composer, changed);
        return Unit.INSTANCE;
    }
}
