/*
 * Shows the platform magnifier for a source point. Zoom is applied only when it is not NaN, and
 * the magnifier is placed at a given point only when that point is specified.
 */
package unnamed;

import android.widget.Magnifier;

public final class MagnifierApi28 extends MagnifierBase {
    @Override
    public final void showMagnifier(long sourceCenter, long magnifierCenter, float zoom) {
        if (!Float.isNaN(zoom)) {
            this.magnifier.setZoom(zoom);
        }
        // Packed offset with both halves NaN means "unspecified"
        if ((9223372034707292159L & magnifierCenter) != 9205357640488583168L) {
            // Each offset packs two floats into one long, with x's bits in the high 32 and y's in
            // the low 32; for example, x = 1.0f and y = 2.0f pack as 0x3F800000_40000000.
            this.magnifier.show(Float.intBitsToFloat((int) (sourceCenter >> 32)), Float.intBitsToFloat((int) (sourceCenter & 4294967295L)), Float.intBitsToFloat((int) (magnifierCenter >> 32)), Float.intBitsToFloat((int) (magnifierCenter & 4294967295L)));
        } else {
            this.magnifier.show(Float.intBitsToFloat((int) (sourceCenter >> 32)), Float.intBitsToFloat((int) (sourceCenter & 4294967295L)));
        }
    }

    public MagnifierApi28(Magnifier magnifier) {
        super(magnifier);
    }
}
