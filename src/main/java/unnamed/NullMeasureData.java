/*
 * A fixed measurement result with no content. Whatever variant holds, both int getters return 0,
 * d() returns nQ.l, e() returns null and c() does nothing. Each switch reads variant, but no value
 * changes the outcome, so every instance behaves the same.
 */
package unnamed;

import java.util.Map;

public final class NullMeasureData implements pA0 {
   public final int variant;

   public NullMeasureData(int variant) {
      this.variant = variant;
   }

   private final void noopFirst() {
   }

   private final void noopSecond() {
   }

   @Override
   public final int a() {
      switch(this.variant) {
      case 0:
         return 0;
      default:
         return 0;
      }
   }

   @Override
   public final int b() {
      switch(this.variant) {
      case 0:
         return 0;
      default:
         return 0;
      }
   }

   @Override
   public final void c() {
      int variant = this.variant;
   }

   @Override
   public final Map d() {
      switch(this.variant) {
      case 0:
         return nQ.l;
      default:
         return nQ.l;
      }
   }

   @Override
   public final V20 e() {
      switch(this.variant) {
      case 0:
         return null;
      default:
         return null;
      }
   }
}
