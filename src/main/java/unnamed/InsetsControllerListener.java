/*
 * Sets the AtomicBoolean given at construction to whether value 8 is set in the controllable
 * insets bitmask, overwriting it on every callback; being atomic, the latest value is visible to
 * any thread that reads it.
 */
package unnamed;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InsetsControllerListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean imeVisible;

    public InsetsControllerListener(AtomicBoolean atomicBoolean) {
        this.imeVisible = atomicBoolean;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController windowInsetsController, int types) {
        this.imeVisible.set((types & 8) != 0);
    }
}
