/*
 * Forwards display changes to a DisplayRefreshHelper. Only changes to display id 0
 * (Display.DEFAULT_DISPLAY) are handled, by looking that display up and passing it to
 * DisplayRefreshHelper.updateDisplay with the owner; added and removed events are ignored.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Display;

public final class DisplayChangeListener implements DisplayManager.DisplayListener {
    public final DisplayManager displayManager;
    public final DisplayRefreshHelper owner;

    public DisplayChangeListener(DisplayRefreshHelper helper, DisplayManager displayManager) {
        this.owner = helper;
        this.displayManager = displayManager;
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayAdded(int displayId) {
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayChanged(int displayId) {
        if (displayId == 0) {
            // DisplayManager.getDisplay returns null when no such display exists, and that null is
            // passed on unchanged.
            Display display = this.displayManager.getDisplay(displayId);
            DisplayRefreshHelper.updateDisplay(this.owner, display);
        }
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayRemoved(int displayId) {
    }
}
