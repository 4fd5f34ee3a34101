/*
 * Declares a composition local for a ScopeProvider, and a lookup that falls back to a value built
 * from the current Android view when no ScopeProvider is provided.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class CompositionLocals {

    public static final FlowSource LocalDefaultSizes = new FlowSource(ArrangementPolicy.structuralEquality, new ProvidedValueFactory(6));

    /** Returns the provided value, or one derived from the current view when none is provided. */
    public static ScopeProvider currentDefaultSize(Xy composer) {
        // A null result means nothing was provided for LocalDefaultSizes.
        ScopeProvider scopeProvider = (ScopeProvider) composer.j(LocalDefaultSizes);
        if (scopeProvider == null) {
            // Each branch calls b0 with its own integer, and both paths then reach the single
            // p(false) call.
            composer.b0(1260197609);
            scopeProvider = CoroutineUtilsKt.fromView((View) composer.j(AndroidCompositionLocals_androidKt.f));
        } else {
            composer.b0(1260196493);
        }
        composer.p(false);
        return scopeProvider;
    }
}
