// Stand-in for androidx.activity's BackEventCompat under its minified name Qg.
package unnamed;

import android.window.BackEvent;

/** A predictive back gesture's state: where the touch is, how far it has gone, and from which edge. */
public final class Qg {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;

    public Qg(float touchX, float touchY, float progress, int swipeEdge) {
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }

    /** The platform's event (API 34). */
    public Qg(BackEvent event) {
        this(event.getTouchX(), event.getTouchY(), event.getProgress(), event.getSwipeEdge());
    }
}
