package unnamed;

import android.view.View;

public abstract class ViewRenderEffects {

    /**
     * Removes any render effect set on [view].
     */
    public static void clearRenderEffect(View view) {
        // View.setRenderEffect exists only from API 31.
        view.setRenderEffect(null);
    }
}
