/*
 * Suspend lambda that measures a bitmap's pixels and yields a Boolean, or null on failure. g binds
 * a fresh copy to the scope through s and runs u with NW1.a. u reads every pixel once, keeps
 * alpha-weighted sums of luminance and saturation, and uses them for the final test.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * Decides whether a bitmap is a dark, mostly transparent and low-saturation image.
 */
public final class BitmapDarkness extends LambdaImpl implements Z20 {
    public Object scope;
    public final Bitmap bitmap;

    public BitmapDarkness(Bitmap bitmap, uD completion) {
        super(2, completion);
        this.bitmap = bitmap;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        ScopeContext scope = ((ScopeContext) p1);
        return ((BitmapDarkness) s((uD) p2, scope)).u(NW1.a);
    }

    @Override
    public final uD s(uD completion, Object value) {
        BitmapDarkness coroutine = new BitmapDarkness(this.bitmap, completion);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object u(Object result) {
        bj0.A(result);
        ScopeContext scope = (ScopeContext) this.scope;
        Bitmap bitmap = this.bitmap;
        Object outcome;
        try {
            LoadLimiter loadLimiter = ThumbnailLoader.loadLimiter;
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            boolean darkBackdrop;
            // A zero-width or zero-height bitmap skips pixel reading and yields false.
            if (width > 0 && height > 0) {
                int pixelCount = width * height;
                int[] pixels = new int[pixelCount];
                bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                int opaquePixels = 0;
                double weight = 0.0;
                double saturation = 0.0;
                double luminance = 0.0;
                for (int index = 0; index < pixelCount; index++) {
                    int pixel = pixels[index];
                    // The unsigned shift puts the top byte in 0..255 for any pixel sign.
                    int alpha = pixel >>> 24 & 0xff;
                    // Pixels with alpha 200 or more count as opaque; this count only feeds the 80%
                    // test below.
                    if (alpha >= 200) {
                        opaquePixels++;
                    }
                    // Pixels under alpha 24 add nothing to the weighted sums, so near-invisible
                    // pixels do not pull the averages.
                    if (alpha >= 24) {
                        int r = pixel >> 16 & 0xff;
                        int g = pixel >> 8 & 0xff;
                        int b = pixel & 0xff;
                        int maxChannel = Math.max(r, Math.max(g, b));
                        int minChannel = Math.min(r, Math.min(g, b));
                        double alphaWeight = alpha / 255.0;
                        // Rec. 601 luma scaled to 0..1 and weighted by alpha; a fully opaque white
                        // pixel adds 1.0, one at alpha 51 adds 0.2.
                        luminance += (b * 0.114 + (g * 0.587 + r * 0.299)) / 255.0 * alphaWeight;
                        // HSV saturation (max − min) / max; a black pixel gives 0 so max never
                        // divides by zero.
                        saturation += (maxChannel == 0 ? 0.0 : (double) (maxChannel - minChannel) / maxChannel) * alphaWeight;
                        weight += alphaWeight;
                    }
                }
                double total = pixelCount;
                // Rejects images at least 80% opaque, images whose alpha weight is under 2% of the
                // pixel count, and images with mean saturation of 0.35 or more. For 100×100, 8000
                // opaque pixels or weight under 200 gives false. The weight test also keeps the
                // divisions below from dividing by zero.
                if (!(opaquePixels >= 0.8 * total) && !(weight < total * 0.02) && !(saturation / weight >= 0.35)) {
                    // Dark means alpha-weighted mean luminance under 0.4.
                    darkBackdrop = luminance / weight < 0.4;
                } else {
                    darkBackdrop = false;
                }
            } else {
                darkBackdrop = false;
            }
            outcome = darkBackdrop;
        } catch (Throwable th2) {
            // A thrown error becomes an outcome through bj0.j; a kotlin Result.Failure outcome
            // returns null below.
            outcome = bj0.j(th2);
        }
        if (outcome instanceof kotlin.Result.Failure) {
            return null;
        }
        return outcome;
    }

}
