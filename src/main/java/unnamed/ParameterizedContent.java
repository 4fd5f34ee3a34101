/*
 * Composable content body that derives a modifier from $contentSlot and remembers a
 * CounterStepAction keyed on $flags. It passes both, with $themeState's resId, label, icon and
 * tint, to AppHelpers2.renderContent.
 */
package unnamed;

public final class ParameterizedContent implements a30 {
    public final O00 $contentSlot;
    public final int $flags;
    public final AnimatableInt $flags$delegate;
    public final ThemeState $themeState;

    public ParameterizedContent(ThemeState $themeState, O00 $contentSlot, int $flags, AnimatableInt $flags$delegate) {
        this.$themeState = $themeState;
        this.$contentSlot = $contentSlot;
        this.$flags = $flags;
        this.$flags$delegate = $flags$delegate;
    }

    @Override
    public final Object e(Object scope, Object composerArg, Object changedArg) {
        fi0 $this$AnchoredButton = (fi0) scope;
        Xy composer = (Xy) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        Cd0.A($this$AnchoredButton, "");
        // Rendering happens unless changedFlags & 17 equals 16 and composer.E() returns true, in
        // which case composer.V() runs instead. For example, 16 depends on E, while 17 or 0 always
        // renders.
        if ((changedFlags & 17) != 16 || !composer.E()) {
            int resId = this.$themeState.resId;
            int label = this.$themeState.label;
            YE0 modifier = rV1.h0(VE0.b, this.$contentSlot);
            composer.b0(1551220883);
            boolean changed = composer.d(this.$flags);
            Object rememberedValue = composer.P();
            // A new CounterStepAction, built with 2 as its last argument, replaces the remembered
            // one when composer.d reports a change for $flags or when the slot still holds Py.a.
            // It is then stored through m0, between the b0 and p(false) calls.
            if (changed || rememberedValue == Py.a) {
                rememberedValue = new CounterStepAction(this.$flags, this.$flags$delegate, 2);
                composer.m0(rememberedValue);
            }
            composer.p(false);
            AppHelpers2.renderContent(resId, label, (U20) rememberedValue, this.$themeState.icon, this.$themeState.tint, modifier, composer, 0);
        } else {
            composer.V();
        }
        return NW1.a;
    }
}
