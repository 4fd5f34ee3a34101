package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * The sign-in screen's two DisposableEffects (DisposableLifecycleObserver's kinds, whose result and
 * observer classes are merged with other screens'): kind 0 cancels the connect flow when the screen
 * leaves the composition; kind 1 watches the process's lifecycle while the screen is shown, so the
 * flow stops while the app is in the background and starts again (a new code) when it comes back.
 */
public final class SignInLifecycleEffect implements V20 {
    public final AuthViewModel viewModel;
    public final int kind;

    public SignInLifecycleEffect(AuthViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object effectScope) {
        if (kind == 0) {
            return (DisposableEffectResult) viewModel::cancel;
        }
        // The registry replays the current state to a new observer: only a start after a stop
        // starts the flow again.
        boolean[] stopped = {false};
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_STOP) {
                stopped[0] = true;
                viewModel.cancel();
            } else if (event == Lifecycle.Event.ON_START && stopped[0]) {
                stopped[0] = false;
                viewModel.retry();
            }
        };
        Lifecycle lifecycle = ProcessLifecycleOwner.get().getLifecycle();
        lifecycle.addObserver(observer);
        return (DisposableEffectResult) () -> lifecycle.removeObserver(observer);
    }
}
