/*
 * Singleton that sets a RippleDrawable's radius, in pixels, through the platform setRadius call.
 */
package unnamed;

import android.graphics.drawable.RippleDrawable;

public final class RippleRadiusHelper {
    public static final RippleRadiusHelper INSTANCE = new RippleRadiusHelper();

    public final void setRippleRadius(RippleDrawable rd, int radius) {
        rd.setRadius(radius);
    }
}
