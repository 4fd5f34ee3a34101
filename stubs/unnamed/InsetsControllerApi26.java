// Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl26 (and Impl20 below it) under a renamed name.
package unnamed;

import android.view.View;
import android.view.Window;

/** Hides the system bars through the decor view's system UI visibility flags (before API 30). */
public class InsetsControllerApi26 extends InsetsController {
    public InsetsControllerApi26(Window window, xM0 decorViewHolder, int kind) {
        super(window, decorViewHolder);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void hideSystemBars() {
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void applySwipeBehavior() {
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
