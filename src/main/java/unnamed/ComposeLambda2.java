/*
 * Composable lambda with two branches chosen by selector. Both render SelectableChipWithPadding
 * with a focus-requester modifier, and they differ only in the label argument and the content
 * block.
 */
package unnamed;

public final class ComposeLambda2 implements Function2 {
    public final int selector;
    public final Clock2 content;
    public final FocusRequester scope;

    public ComposeLambda2(Clock2 clock2, FocusRequester focusRequester, int i) {
        this.selector = i;
        this.content = clock2;
        this.scope = focusRequester;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Selector 0 passes content directly with ChipContentBlocks.PRIMARY. Any other selector
        // wraps it through U20.from and uses DefaultSpecs2.QUATERNARY_SPEC.
        switch (selector) {
            case 0: {
                Composer composer = (Composer) obj;
                // When the low two bits of the second argument equal 2 and composer.E() is true,
                // composer.V() is called instead of emitting the chip.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    PlayerUiUtils.SelectableChipWithPadding(this.content, ModifierExtensions.focusRequester(ColorPalette.EMPTY, this.scope), false, null, null, null, null, null, null, ChipContentBlocks.PRIMARY, composer, 805306368, 508);
                }
                return Unit.a;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    PlayerUiUtils.SelectableChipWithPadding(U20.from(this.content), ModifierExtensions.focusRequester(ColorPalette.EMPTY, this.scope), false, null, null, null, null, null, null, DefaultSpecs2.QUATERNARY_SPEC, composer, 805306368, 508);
                }
                return Unit.a;
            }
        }
    }
}
