/*
 * Builds a platform android.widget.Magnifier for a view and wraps it in MagnifierApi28. With
 * useDefaultMagnifier set, every other argument is ignored. Otherwise size, corner radius and
 * elevation are converted to pixels through density and applied to a Magnifier.Builder together
 * with the zoom and clipping flag.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

public final class MagnifierFactory implements PlatformMagnifier {
    public static final MagnifierFactory INSTANCE = new MagnifierFactory();

    @Override
    public boolean isZoomUpdateSupported() {
        return true;
    }

    @Override
    public TimedProgressListener createMagnifier(
            View composeView,
            boolean useDefaultMagnifier,
            long size,
            float cornerRadius,
            float elevation,
            boolean clippingEnabled,
            Density density,
            float initialZoom
    ) {
        if (useDefaultMagnifier) {
            return new MagnifierApi28(new Magnifier(composeView));
        } else {
            long packedSize = density.toSize(size);
            float pxCornerRadius = density.toPx(cornerRadius);
            float pxElevation = density.toPx(elevation);

            Magnifier.Builder builder = new Magnifier.Builder(composeView);

            // The packed pixel size holds width in its high 32 bits and height in its low 32 bits
            // as float bits. The unspecified value, which PainterModifier also checks, leaves the
            // builder's default size in place; otherwise each dimension is rounded to whole
            // pixels.
            if (packedSize != 9205357640488583168L) {
                int widthInt = MediaUtils.roundFloatToInt(Float.intBitsToFloat((int) (packedSize >> 32)));
                int heightInt = MediaUtils.roundFloatToInt(Float.intBitsToFloat((int) (packedSize & 0xffffffffL)));
                builder.setSize(widthInt, heightInt);
            }

            // NaN marks an unset value, so a NaN corner radius, elevation or zoom keeps the
            // builder's default for that setting.
            if (!Float.isNaN(pxCornerRadius)) {
                builder.setCornerRadius(pxCornerRadius);
            }

            if (!Float.isNaN(pxElevation)) {
                builder.setElevation(pxElevation);
            }

            if (!Float.isNaN(initialZoom)) {
                builder.setInitialZoom(initialZoom);
            }

            builder.setClippingEnabled(clippingEnabled);

            return new MagnifierApi28(builder.build());
        }
    }
}
