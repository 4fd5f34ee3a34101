// Stand-in for androidx.compose.runtime's SideEffect, DisposableEffect and rememberCompositionContext under a renamed holder name.
package unnamed;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.EffectsKt;

/** Hands the effects on to the served runtime. */
public final class EffectHelpers {
    private EffectHelpers() {
    }

    /** {@code SideEffect(effect)}: runs after each composition that completes. */
    @SuppressWarnings("unchecked")
    public static void sideEffect(kotlin.jvm.functions.Function0<kotlin.Unit> effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer.runtime, 0);
    }

    /** {@code DisposableEffect(key) { block }}. */
    public static void disposableEffect(Object key, Object block, Composer composer) {
        Effects.disposableEffect(key, block, composer);
    }

    /** {@code rememberCompositionContext()}: the context that subcompositions of this point hang from. */
    public static CompositionContext rememberParentContext(Composer composer) {
        return ComposablesKt.rememberCompositionContext(composer.runtime, 0);
    }
}
