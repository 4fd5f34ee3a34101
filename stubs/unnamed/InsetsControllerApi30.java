// Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl30 (kind 1; kind 0 is Impl20, the flags of the level below) under a renamed name.
package unnamed;

import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

/**
 * Kind 1 hides the system bars through the window's {@link WindowInsetsController} ({@link #h});
 * kind 0 (the activities' choice below API 26) through the decor view's flags.
 */
public class InsetsControllerApi30 extends InsetsControllerApi26 {
    /** The window's insets controller (kind 1), else null. */
    public Object h;
    public final int kind;

    public InsetsControllerApi30(Window window, xM0 decorViewHolder, int kind) {
        super(window, decorViewHolder, kind);
        this.kind = kind;
        this.h = kind == 1 ? window.getInsetsController() : null;
    }

    @Override
    public void hideSystemBars() {
        if (h == null) {
            super.hideSystemBars();
            return;
        }
        ((WindowInsetsController) h).hide(WindowInsets.Type.systemBars());
    }

    @Override
    public void applySwipeBehavior() {
        if (h == null) {
            super.applySwipeBehavior();
            return;
        }
        y();
    }

    /** Sets the swipe behaviour on the insets controller; the API 35 controller does it its way. */
    public void y() {
        ((WindowInsetsController) h).setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
