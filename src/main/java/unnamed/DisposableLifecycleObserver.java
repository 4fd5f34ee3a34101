/*
 * Supplies the body of a DisposableEffect for an AuthViewModel, with kind choosing what it sets
 * up.
 */
package unnamed;

import androidx.lifecycle.ProcessLifecycleOwner;

public final class DisposableLifecycleObserver implements Function1 {
    public final int kind;
    public final AuthViewModel observer;

    public DisposableLifecycleObserver(AuthViewModel authViewModel, int kind) {
        this.kind = kind;
        this.observer = authViewModel;
    }

    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        DisposableEffectScope disposableEffectScope = (DisposableEffectScope)object;
        // Kind 0 only wraps the view model in a DisposableEffectResult. Every other kind value
        // takes the default branch.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                return new DisposableEffectResult(12, this.observer);
            default: {
                Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                AuthLifecycleObserver lifecycleObserver = new AuthLifecycleObserver(2, this.observer);
                // Each time the effect runs, a new AuthLifecycleObserver is registered on the
                // LifecycleRegistry reached through ProcessLifecycleOwner. The returned
                // CleanupAction holds that registry and that observer.
                LifecycleRegistry registry = ProcessLifecycleOwner.t.q;
                registry.addObserver(lifecycleObserver);
                return new CleanupAction(registry, 14, lifecycleObserver);
            }
        }
    }
}
