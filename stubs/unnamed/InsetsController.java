// Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl, with kotlin.ResultKt's helpers that R8 merged under the same name.
package unnamed;

import android.view.Window;

/**
 * Hides and shows the system bars of a window, one subclass per platform level. The activities
 * call {@link #hideSystemBars} then {@link #applySwipeBehavior}; {@link #configure} and
 * {@link #updateController} are the same two steps under the players' names.
 */
public abstract class InsetsController extends ResultKt {
    public final Window window;
    public final xM0 decorViewHolder;

    protected InsetsController(Window window, xM0 decorViewHolder) {
        this.window = window;
        this.decorViewHolder = decorViewHolder;
    }

    /** Hides the status and navigation bars. */
    public abstract void hideSystemBars();

    /** Lets a swipe from the edge show the hidden bars for a moment. */
    public abstract void applySwipeBehavior();

    public final void configure() {
        hideSystemBars();
    }

    public final void updateController() {
        applySwipeBehavior();
    }
}
