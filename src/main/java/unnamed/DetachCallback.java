/*
 * Waits for the view to leave its window, then unregisters itself from that view and disposes the
 * held Scope2; attaching does nothing.
 */
package unnamed;

import android.view.View;

public final class DetachCallback implements View.OnAttachStateChangeListener {
    public final View view;
    public final Scope2 callback;

    public DetachCallback(View view, Scope2 scope2) {
        this.view = view;
        this.callback = scope2;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        this.view.removeOnAttachStateChangeListener(this);
        this.callback.dispose();
    }
}
