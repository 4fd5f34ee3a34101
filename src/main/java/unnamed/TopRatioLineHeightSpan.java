/*
 * LineHeightSpan that forces lines to a target height, splitting the added or removed space above
 * and below by topRatio. The first chooseHeight call that passes the early returns computes top,
 * ascent, descent and bottom values and caches them, and later calls reuse them. The span's first
 * line takes the top value and its last line takes the bottom value, while other lines get the
 * plain ascent and descent. alignTop and alignBottom keep the font's own metrics at those ends.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class TopRatioLineHeightSpan implements LineHeightSpan {
   public final float lineHeight;
   public final int spanEnd;
   public final boolean alignTop;
   public final boolean alignBottom;
   public final float topRatio;
   public final int flags;
   public int resultTop;
   public int resultAscent;
   public int resultDescent;
   public int resultBottom;
   public int extraAscent;
   public int extraDescent;

   public TopRatioLineHeightSpan(float lineHeight, int spanEnd, boolean alignTop, boolean alignBottom, float topRatio, int flags) {
      this.lineHeight = lineHeight;
      this.spanEnd = spanEnd;
      this.alignTop = alignTop;
      this.alignBottom = alignBottom;
      this.topRatio = topRatio;
      this.flags = flags;
      // Integer.MIN_VALUE in resultTop marks the cached values as not yet computed.
      this.resultTop = Integer.MIN_VALUE;
      this.resultAscent = Integer.MIN_VALUE;
      this.resultDescent = Integer.MIN_VALUE;
      this.resultBottom = Integer.MIN_VALUE;
      // Only values in [0, 1] or exactly -1 pass; -1 means the ratio is taken from the font, and
      // other values go to Tb0.b.
      if((!(0.0F <= topRatio) || !(topRatio <= 1.0F)) && topRatio != -1.0F) {
         Tb0.b("topRatio should be in [0..1] range or -1");
      }
   }

   @Override
   public final void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm) {
      // A font with zero or negative height leaves the metrics unchanged.
      if(fm.descent - fm.ascent <= 0) {
         return;
      }

      boolean isFirstLine = start == 0;
      // An end equal to spanEnd marks the span's last line.
      boolean isLastLine = end == this.spanEnd;

      int mode = this.flags;
      boolean bottom = this.alignBottom;
      boolean top = this.alignTop;
      // A one-line span aligned at both ends keeps its metrics unless Ml0.a(mode, 2) holds.
      if(isFirstLine && isLastLine && top && bottom && !Ml0.a(mode, 2)) {
         return;
      }

      // Values are computed once and reused for every line of the span
      if(this.resultTop == Integer.MIN_VALUE) {
         int fontHeight = fm.descent - fm.ascent;
         // Example: a lineHeight of 20.3 rounds up to 21, and with ascent -16 and descent 4 the
         // font height is 20, so delta is 1.
         int targetHeight = (int) (float) Math.ceil(this.lineHeight);
         int delta = targetHeight - fontHeight;
         // When Ml0.a(mode, 1) holds and there is no extra space, the metrics stay exactly as the
         // font gives them.
         if(Ml0.a(mode, 1) && delta <= 0) {
            int ascent = this.resultAscent = fm.ascent;
            int descent = this.resultDescent = fm.descent;
            this.resultTop = ascent;
            this.resultBottom = descent;
            this.extraAscent = 0;
            this.extraDescent = 0;
         } else {
            float ratio = this.topRatio;
            if(ratio == -1.0F) {
               // Ratio taken from the font: ascent -16 and descent 4 give 16/20 = 0.8.
               ratio = Math.abs((float) fm.ascent) / (fm.descent - fm.ascent);
            }

            // Trace with delta 1 and ratio 0.8: shift = ceil(0.2) = 1, so descent is 5 and ascent
            // is 5 - 21 = -16. With delta -4 and target 16: ceil(-3.2) = -3, so descent is 1 and
            // ascent is -15.
            int shift = (int) (float) (delta <= 0 ? Math.ceil(delta * ratio) : Math.ceil((1.0F - ratio) * delta));
            this.resultAscent = (this.resultDescent = fm.descent + shift) - targetHeight;
            if(!Ml0.a(mode, 0) && delta < 0) {
               if(Ml0.a(mode, 2)) {
                  // When shrinking, an aligned end keeps the smaller extent and an unaligned end
                  // the larger; for example, max(-16, -15) = -15 at the top.
                  this.resultTop = top ? Math.max(fm.ascent, this.resultAscent) : Math.min(fm.ascent, this.resultAscent);
                  this.resultBottom = bottom ? Math.min(fm.descent, this.resultDescent) : Math.max(fm.descent, this.resultDescent);
                  this.extraAscent = 0;
                  this.extraDescent = 0;
               }
            } else {
               int ascent;
               if(top) {
                  ascent = fm.ascent;
               } else {
                  ascent = this.resultAscent;
               }
               this.resultTop = ascent;
               int descent;
               if(bottom) {
                  descent = fm.descent;
               } else {
                  descent = this.resultDescent;
               }
               this.resultBottom = descent;
               // Records how far the first and last lines extend beyond the font; in the delta-1
               // trace without alignment, extraAscent is 0 and extraDescent is 1.
               this.extraAscent = fm.ascent - ascent;
               this.extraDescent = descent - fm.descent;
            }
         }
      }

      // Middle lines use resultAscent and resultDescent; only the span's ends use the aligned top
      // and bottom.
      fm.ascent = isFirstLine ? this.resultTop : this.resultAscent;
      fm.descent = isLastLine ? this.resultBottom : this.resultDescent;
   }
}
