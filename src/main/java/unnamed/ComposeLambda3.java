/*
 * Deferred composable call that re-invokes one of two render functions with arguments captured at
 * construction. Each constructor fixes mode and stores differently typed values in primaryArg and
 * secondaryArg, and invoke casts them back according to mode. A mode must therefore only be paired
 * with its own constructor's argument layout, or the casts fail.
 */
package unnamed;

public final class ComposeLambda3 extends LambdaBase implements Function2 {
    /**
     * Set only by the constructors: 1 by the first, 0 by the second.
     */
    public final int mode;
    public final ResourceHolder holder;
    public final Function1 onAction;
    public final Modifier4 modifier;
    /**
     * Holds an EnterExitSource in mode 1 or a trailing Function1 in mode 0.
     */
    public final Object primaryArg;
    /**
     * Holds an ExitSource in mode 1 or a LongCombiner2 in mode 0.
     */
    public final Object secondaryArg;
    public final ComposableContent content;
    public final int changed;

    public ComposeLambda3(ResourceHolder resourceHolder, Function1 function1, Modifier4 modifier4, EnterExitSource enterExitSource, ExitSource exitSource, ComposableContent composableContent, int changed) {
        super(2);
        this.mode = 1;
        this.holder = resourceHolder;
        this.onAction = function1;
        this.modifier = modifier4;
        this.primaryArg = enterExitSource;
        this.secondaryArg = exitSource;
        this.content = composableContent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) flags).intValue();
                // The incoming flags are read but ignored. The stored changed value, with its
                // lowest bit set, goes through updateChangedFlags and is handed to the render
                // call; for example, changed 4 becomes 5 before the update.
                int updatedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
                ComposableContent content = this.content;
                Function1 onAction = this.onAction;
                LongCombiner2 combiner = (LongCombiner2) this.secondaryArg;
                PlexLauncher.render(this.holder, this.modifier, onAction, combiner, (Function1) this.primaryArg, content, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) flags).intValue();
                int updatedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
                ComposableContent content = this.content;
                ResourceHolder holder = this.holder;
                Modifier4 modifier = this.modifier;
                EnterExitSource enterExitSource = (EnterExitSource) this.primaryArg;
                PaddingModifier.render(holder, this.onAction, modifier, enterExitSource, (ExitSource) this.secondaryArg, content, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    public ComposeLambda3(ResourceHolder resourceHolder, Modifier4 modifier4, Function1 function1, LongCombiner2 longCombiner2, Function1 trailingAction, ComposableContent composableContent, int changed) {
        super(2);
        this.mode = 0;
        this.holder = resourceHolder;
        this.modifier = modifier4;
        this.onAction = function1;
        this.secondaryArg = longCombiner2;
        this.primaryArg = trailingAction;
        this.content = composableContent;
        this.changed = changed;
    }
}
