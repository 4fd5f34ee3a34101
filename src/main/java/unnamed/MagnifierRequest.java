/*
 * Serves as two callbacks chosen by mode. Mode 0 takes a packed float offset, rounds both halves
 * to whole pixels with the density and stores the packed int size in state. Any other mode takes a
 * center supplier and builds a magnifier node whose size callback is a mode-0 instance sharing the
 * same density and state.
 */
package unnamed;

import android.os.Build;

public final class MagnifierRequest implements UnaryFunction {
    public final int mode;

    public final ValueHolder state;

    public final PixelDensity density;

    public MagnifierRequest(PixelDensity infinityTransition, ValueHolder state, int mode) {
        this.mode = mode;
        this.density = infinityTransition;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                PackedOffset offset = (PackedOffset) obj;
                float x = Float.intBitsToFloat((int) (offset.packedValue >> 32));
                PixelDensity density = this.density;
                // x goes in the high 32 bits and y in the low 32, masked so a negative y cannot
                // fill x's half; e.g. x 3 and y 5 give 0x0000000300000005.
                long packed = (long) density.roundToPx(x) << 32
                        | density.roundToPx(Float.intBitsToFloat((int) (offset.packedValue & 0xffffffffL))) & 0xffffffffL;
                PackedIntSize size = new PackedIntSize(packed);
                this.state.setValue(size);
                return UnitValue.INSTANCE;
            }
            default: {
                NullaryFunction center = (NullaryFunction) obj;
                Object fallback = ColorPalette.fallback;
                ActionHandler handler = new ActionHandler(6, center);
                MagnifierRequest onSizeChanged = new MagnifierRequest(this.density, this.state, 0);
                if (!MagnifierSupport.isSupported()) {
                    throw new UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.");
                }
                // API level 28 exactly gets its own factory; every other supported level uses the
                // second one.
                PlatformMagnifierFactory factory = Build.VERSION.SDK_INT == 28 ? PlatformMagnifierApi28.INSTANCE : PlatformMagnifierApi29.INSTANCE;
                return MagnifierSupport.isSupported()
                        ? new MagnifierNode(handler, null, onSizeChanged, Float.NaN, true, 9205357640488583168L, Float.NaN, Float.NaN, true,
                        factory) : fallback;
            }
        }
    }
}
