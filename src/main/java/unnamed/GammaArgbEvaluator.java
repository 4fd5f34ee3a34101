package unnamed;

import android.animation.TypeEvaluator;

/**
 * TypeEvaluator for interpolating between two ARGB colors.
 *
 * The color channels are converted from gamma-encoded values to linear values (gamma 2.2),
 * interpolated in linear space, then converted back. Alpha is interpolated directly.
 *
 * Usage:
 * ```
 * ValueAnimator animator = ValueAnimator.ofObject(GammaArgbEvaluator.INSTANCE, startColor, endColor);
 * ```
 */
public final class GammaArgbEvaluator implements TypeEvaluator {
   public static final GammaArgbEvaluator INSTANCE = new GammaArgbEvaluator();

   @Override
   public final Object evaluate(float fraction, Object startValue, Object endValue) {
      int startColor = (Integer) startValue;
      float startA = (startColor >> 24 & 0xff) / 255.0F;
      int endColor = (Integer) endValue;
      float startR = (float) Math.pow((startColor >> 16 & 0xff) / 255.0F, 2.2);
      float startG = (float) Math.pow((startColor >> 8 & 0xff) / 255.0F, 2.2);
      float startB = (float) Math.pow((startColor & 0xff) / 255.0F, 2.2);
      float endR = (float) Math.pow((endColor >> 16 & 0xff) / 255.0F, 2.2);
      float endG = (float) Math.pow((endColor >> 8 & 0xff) / 255.0F, 2.2);
      float endB = (float) Math.pow((endColor & 0xff) / 255.0F, 2.2);
      float r = (float) Math.pow((endR - startR) * fraction + startR, 0.45454545454545453) * 255.0F;
      float g = (float) Math.pow((endG - startG) * fraction + startG, 0.45454545454545453) * 255.0F;
      float b = (float) Math.pow((endB - startB) * fraction + startB, 0.45454545454545453) * 255.0F;
      int a = Math.round((((endColor >> 24 & 0xff) / 255.0F - startA) * fraction + startA) * 255.0F) << 24;
      return Math.round(r) << 16 | a | Math.round(g) << 8 | Math.round(b);
   }
}
