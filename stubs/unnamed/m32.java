// Stand-in for an API 35 helper class of androidx.core.view.WindowInsetsControllerCompat under its minified name.
package unnamed;

import android.view.WindowInsetsController;

/** The API 35 insets controller's call: show hidden bars for a moment on a swipe. */
public final class m32 {
    private m32() {
    }

    public static void j(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
