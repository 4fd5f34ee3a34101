/*
 * Converts each inset pass with F32.c, hands the result to the listener factory, and returns what
 * b() gives on the factory's answer, keeping the last converted insets in lastInsets.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.lang.reflect.Field;

/**
 * Forwards window insets to an InsetsListenerFactory and remembers the last insets seen; below
 * API 30, insets equal to the last ones are forwarded without being stored again.
 */
public final class InsetsDispatchListener implements View.OnApplyWindowInsetsListener {

    public final View view;

    public final InsetsListenerFactory listenerFactory;

    public F32 lastInsets;

    public InsetsDispatchListener(View view, InsetsListenerFactory listenerFactory) {
        this.view = view;
        this.listenerFactory = listenerFactory;
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        F32 imeInsets = F32.c(view, insets);

        int sdkVersion = Build.VERSION.SDK_INT;

        // Below API 30 the platform insets also go to InsetsCompat.dispatch with the stored view
        // rather than the passed one; lastInsets starts null, so the first call carries on to
        // store.
        if (sdkVersion < 30) {
            InsetsCompat.dispatch(insets, this.view);
            if (imeInsets.equals(lastInsets)) {
                return this.listenerFactory.onApply(view, imeInsets).b();
            }
        }
        lastInsets = imeInsets;
        F32 compat = this.listenerFactory.onApply(view, imeInsets);
        if (sdkVersion >= 30) {
            return compat.b();
        }
        Field field = ViewReflection.cachedField;
        // Below API 30, and only when the insets changed, a new apply is requested on the passed
        // view after the factory runs.
        ViewInsetsHelper.requestApply(view);
        return compat.b();
    }
}
