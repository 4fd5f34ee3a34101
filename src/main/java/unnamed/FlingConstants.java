/*
 * Computes fling constants once, when the class loads: the platform scroll friction,
 * ln(0.78)/ln(0.9) (about 2.358) and that ratio minus one (about 1.358).
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class FlingConstants {
    public static final double decelerationRatio;
    public static final double decelerationRatioMinusOne;
    public static final float scrollFriction;

    static {
        scrollFriction = ViewConfiguration.getScrollFriction();
        double log = Math.log(0.78);
        decelerationRatio = log / Math.log(0.9);
        decelerationRatioMinusOne = decelerationRatio - 1.0d;
    }
}
