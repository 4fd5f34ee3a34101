/*
 * Maps color components for a gw color space in one of two modes chosen by kind. Kind 0 follows
 * the CIE L*a*b* formulas. In that mode, d and e turn clamped L, a, b into three values scaled by
 * entries of T8.l, and f does the reverse before handing L, a, b to r42.b. The b and a methods
 * report each component's lower and upper bound. Any other kind only clamps components to [-2, 2]
 * and passes them through.
 */
package unnamed;

// Kind 0 works on L in [0, 100] and a/b in [-128, 128]; other kinds clamp every component to [-2, 2].
public final class ColorSpaceConverter extends gw {
    public final int kind;

    @Override
    public final float b(int i) {
        switch (this.kind) {
            case 0:
                return i == 0 ? 0.0f : -128.0f;
            default:
                return -2.0f;
        }
    }

    @Override
    public final float a(int i) {
        switch (this.kind) {
            case 0:
                return i == 0 ? 100.0f : 128.0f;
            default:
                return 2.0f;
        }
    }

    @Override
    public final long d(float f, float f2, float f3) {
        switch (this.kind) {
            case 0:
                float f5 = f < 0.0f ? 0.0f : f;
                if (f5 > 100.0f) {
                    f5 = 100.0f;
                }
                float f6 = f2 < -128.0f ? -128.0f : f2;
                if (f6 > 128.0f) {
                    f6 = 128.0f;
                }
                // f4 is the L term shared by every component, and f7 adds a/500 to it. Example: L
                // = 100, a = 0 gives f4 = f7 = 1, both cubed to 1, so the result is T8.l[0] and
                // T8.l[1]. L = 0 gives f4 = 16/116, which is the zero point of the linear branch,
                // so both outputs are 0.
                float f4 = (f5 + 16.0f) / 116.0f;
                float f7 = (0.002f * f6) + f4;
                float f8 = f7 > 0.20689656f ? f7 * f7 * f7 : (f7 - 0.13793103f) * 0.12841855f;
                float f11 = f4 > 0.20689656f ? f4 * f4 * f4 : (f4 - 0.13793103f) * 0.12841855f;
                float[] fArr = T8.l;
                float f9 = f8 * fArr[0];
                float f10 = f11 * fArr[1];
                int floatToRawIntBits = Float.floatToRawIntBits(f9);
                return (Float.floatToRawIntBits(f10) & 4294967295L) | ((floatToRawIntBits & 4294967295L) << 32);
            default:
                float f12 = f < -2.0f ? -2.0f : f;
                if (f12 > 2.0f) {
                    f12 = 2.0f;
                }
                float f13 = f2 < -2.0f ? -2.0f : f2;
                if (f13 > 2.0f) {
                    f13 = 2.0f;
                }
                return ((long) Float.floatToRawIntBits(f12) << 32) | (Float.floatToRawIntBits(f13) & 4294967295L);
        }
    }

    @Override
    public final float e(float f, float f2, float f3) {
        switch (this.kind) {
            case 0:
                float f4 = f < 0.0f ? 0.0f : f;
                if (f4 > 100.0f) {
                    f4 = 100.0f;
                }
                float f5 = f3 < -128.0f ? -128.0f : f3;
                if (f5 > 128.0f) {
                    f5 = 128.0f;
                }
                // Subtracts b/200 from the L term, mirroring how d adds a/500, then applies the
                // same cube-or-linear inverse.
                float f6 = ((f4 + 16.0f) / 116.0f) - (0.005f * f5);
                float pow = f6 > 0.20689656f ? f6 * f6 * f6 : 0.12841855f * (f6 - 0.13793103f);
                return pow * T8.l[2];
            default:
                return f3 < -2.0f ? -2.0f : f3 > 2.0f ? 2.0f : f3;
        }
    }

    @Override
    public final long f(float f, float f2, float f3, float f4, gw colorSpace) {
        switch (this.kind) {
            case 0:
                float[] fArr = T8.l;
                float f5 = f / fArr[0];
                float f6 = f2 / fArr[1];
                float f7 = f3 / fArr[2];
                // Each ratio takes a cube root above the threshold and a linear segment below it,
                // so small and negative ratios stay finite. Example: inputs equal to T8.l[0..2]
                // give ratios of 1 and cube roots of 1, hence L = 100, a = 0, b = 0.
                float pow = f5 > 0.008856452f ? (float) Math.cbrt(f5) : (7.787037f * f5) + 0.13793103f;
                float pow2 = f6 > 0.008856452f ? (float) Math.cbrt(f6) : (7.787037f * f6) + 0.13793103f;
                float pow3 = f7 > 0.008856452f ? (float) Math.cbrt(f7) : (7.787037f * f7) + 0.13793103f;
                float f8 = (pow2 * 116.0f) - 16.0f;
                float f9 = (pow - pow2) * 500.0f;
                float f10 = (pow2 - pow3) * 200.0f;
                float f11 = f8 < 0.0f ? 0.0f : f8;
                if (f11 > 100.0f) {
                    f11 = 100.0f;
                }
                float f12 = f9 < -128.0f ? -128.0f : f9;
                if (f12 > 128.0f) {
                    f12 = 128.0f;
                }
                float f13 = f10 < -128.0f ? -128.0f : f10;
                return r42.b(f11, f12, !(f13 > 128.0f) ? f13 : 128.0f, f4, colorSpace);
            default:
                float f14 = f < -2.0f ? -2.0f : f;
                if (f14 > 2.0f) {
                    f14 = 2.0f;
                }
                float f15 = f2 < -2.0f ? -2.0f : f2;
                if (f15 > 2.0f) {
                    f15 = 2.0f;
                }
                float f16 = f3 < -2.0f ? -2.0f : f3;
                return r42.b(f14, f15, !(f16 > 2.0f) ? f16 : 2.0f, f4, colorSpace);
        }
    }

    public ColorSpaceConverter(int id, int kind, long model, String name) {
        super(id, model, name);
        this.kind = kind;
    }
}
