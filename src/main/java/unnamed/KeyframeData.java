/*
 * Immutable keyframe record with value equality over all seven fields, comparing the float array
 * by content and the two packed values through PackedSize.areEqual.
 */
package unnamed;

import java.util.Arrays;

public final class KeyframeData {
   public final float[] values;
   public final long durationUs;
   public final long flags;
   public final long startValue;
   public final Easing easing;
   public final long endValue;
   public final long timestampUs;

   /**
    * startOffset is stored in startValue and size in endValue.
    */
   public KeyframeData(long timestampUs, long durationUs, long startOffset, long size, long flags, float[] values, Easing easing) {
      this.timestampUs = timestampUs;
      this.durationUs = durationUs;
      this.startValue = startOffset;
      this.endValue = size;
      this.flags = flags;
      this.values = values;
      this.easing = easing;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null || KeyframeData.class != other.getClass()) {
         return false;
      } else {
         KeyframeData that = (KeyframeData) other;
         if (this.timestampUs != that.timestampUs) {
            return false;
         } else if (this.durationUs != that.durationUs) {
            return false;
         } else if (this.flags != that.flags) {
            return false;
         } else if (!PackedSize.areEqual(this.startValue, that.startValue)) {
            return false;
         } else if (!PackedSize.areEqual(this.endValue, that.endValue)) {
            return false;
         } else {
            // Two null arrays count as equal; a null and a non-null array never do.
            if (this.values == null) {
               if (that.values != null) {
                  return false;
               }
            } else if (that.values == null || !Arrays.equals(this.values, that.values)) {
               return false;
            }

            return this.easing.equals(that.easing);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each long is folded to an int by XORing its high and low halves, then mixed with the
      // multiplier 31; e.g. timestampUs 0x100000005 folds to 5 ^ 1 = 4.
      long result1 = this.timestampUs;
      int result = (int)(result1 ^ (result1 >>> 32));
      long result2 = this.durationUs;
      result = result * 31 + (int)(result2 ^ (result2 >>> 32));
      long result3 = this.flags;
      result = result * 31 + (int)(result3 ^ (result3 >>> 32));
      long result4 = this.startValue;
      result = result * 31 + (int)(result4 ^ (result4 >>> 32));
      result4 = this.endValue;
      result = result * 31 + (int)(result4 ^ (result4 >>> 32));
      // Arrays.hashCode matches the Arrays.equals used in equals, and a null array hashes as 0.
      result = result * 31 + (this.values != null ? Arrays.hashCode(this.values) : 0);
      result = result * 31 + this.easing.hashCode();
      return result;
   }
}
