/*
 * Holds one shared StyleValue built when the class loads, and a composable renderSwitch that draws
 * its content with that style. The typography is picked from the selected flag, and a restart task
 * is registered so the function can run again with the same arguments.
 */
package unnamed;

public abstract class SwitchStyle {
    public static final StyleValue style;

    static {
        style = StyleDefaults.create(
                AnimationSpecs2.f,
                AnimationSpecs2.j,
                AnimationSpecs2.g,
                AnimationSpecs2.f,
                AnimationSpecs2.h,
                AnimationSpecs2.j,
                AnimationSpecs2.a,
                AnimationSpecs2.k,
                AnimationSpecs2.b,
                AnimationSpecs2.k,
                AnimationSpecs2.c,
                AnimationSpecs2.l,
                AnimationSpecs2.n,
                AnimationSpecs2.k,
                AnimationSpecs2.e,
                AnimationSpecs2.e,
                AnimationSpecs2.b,
                AnimationSpecs2.c,
                AnimationSpecs2.d,
                859316112,
                14);
    }

    /**
     * The dirty bits follow the changed bits. If mask 6 is zero, the bits for selected come from
     * composerImpl.g (4 or 2), and if mask 0x30 is zero, the bits for composableLambda come from
     * composerImpl.h (32 or 16). Rendering is skipped through V only when dirty & 0x13 equals 18
     * and E returns true.
     */
    public static final void renderSwitch(boolean selected, ComposableLambda composableLambda, Composer composerImpl, int changed) {
        int dirty;
        composerImpl.d0(392442140);
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(composableLambda) ? 32 : 16;
        }
        if ((dirty & 0x13) != 18 || !composerImpl.E()) {
            TypographyStyles typographyStyles = selected ? TypographyDefaults.selected : TypographyDefaults.unselected;
            FontFamilyHolder fontFamilyHolder = FontFamilyHolder.DEFAULT;
            // The lambda's bits, mask 0x70, are shifted to mask 0x1C00 for TextRenderer.render's
            // fourth argument. For example, dirty 32 becomes 2048.
            int contentFlags = (dirty << 6) & 0x1C00;
            TextRenderer.render(style, fontFamilyHolder, typographyStyles, composableLambda, composerImpl, contentFlags | 0x36, 0);
        } else {
            composerImpl.V();
        }
        RestartScope restartScope = composerImpl.t();
        if (restartScope != null) {
            // The restart task calls renderSwitch again with the captured selected and lambda,
            // passing changed | 1 through ComposerUtils.changedFlags.
            restartScope.pendingTask = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> { renderSwitch(selected, composableLambda, (Composer) c, ComposerUtils.changedFlags(changed | 1)); return Unit.INSTANCE; };
        }
    }
}
