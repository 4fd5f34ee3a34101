/*
 * Supplies, on each call to a, the largest float score among the owner's item list. $id picks
 * which score is compared: 0 reads metrics.value() of each item, and any other id reads
 * metrics.weight.value(). The owner's field m must hold an ArrayList of
 * NestedMenuWrapper$ScoredItem, or the casts fail.
 */
package unnamed;

import java.util.ArrayList;

public final class MaxValueSupplier implements U20 {
   public final int $id;
   public final q5 this$0;

   public MaxValueSupplier(q5 owner, int id) {
      this.$id = id;
      this.this$0 = owner;
   }

   // Returns the largest value among the owner's items, or 0 when there are none.
   @Override
   public final Object a() {
      switch(this.$id) {
      case 0: {
         ArrayList items = (ArrayList)this.this$0.m;
         Object best;
         if (items.isEmpty()) {
            best = null;
         } else {
            best = items.get(0);
            float bestValue = ((NestedMenuWrapper$ScoredItem)best).metrics.value();
            int lastIndex = Ov.w0(items);
            int index = 1;
            // The scan starts at index 1 because item 0 seeds the best value, and it runs up to
            // the bound from Ov.w0 inclusive. When that bound is below 1, the seed item stands
            // alone.
            if (1 <= lastIndex) {
               while(true) {
                  Object candidate = items.get(index);
                  float candidateValue = ((NestedMenuWrapper$ScoredItem)candidate).metrics.value();
                  // Only a strictly larger value replaces the best, so ties keep the earlier item:
                  // values 2, 5, 5 select index 1. Float.compare orders NaN above every number, so
                  // a NaN score wins.
                  if (Float.compare(bestValue, candidateValue) < 0) {
                     best = candidate;
                     bestValue = candidateValue;
                  }

                  if (index == lastIndex) {
                     break;
                  }

                  index++;
               }
            }
         }

         NestedMenuWrapper$ScoredItem item = (NestedMenuWrapper$ScoredItem)best;
         // The float is boxed because a returns Object; an empty list yields 0.0F rather than
         // null.
         return item != null ? item.metrics.value() : 0.0F;
      }
      default: {
         ArrayList items = (ArrayList)this.this$0.m;
         Object best;
         if (items.isEmpty()) {
            best = null;
         } else {
            best = items.get(0);
            float bestValue = ((NestedMenuWrapper$ScoredItem)best).metrics.weight.value();
            int lastIndex = Ov.w0(items);
            int index = 1;
            if (1 <= lastIndex) {
               while(true) {
                  Object candidate = items.get(index);
                  float candidateValue = ((NestedMenuWrapper$ScoredItem)candidate).metrics.weight.value();
                  if (Float.compare(bestValue, candidateValue) < 0) {
                     best = candidate;
                     bestValue = candidateValue;
                  }

                  if (index == lastIndex) {
                     break;
                  }

                  index++;
               }
            }
         }

         NestedMenuWrapper$ScoredItem item = (NestedMenuWrapper$ScoredItem)best;
         return item != null ? item.metrics.weight.value() : 0.0F;
      }
      }
   }
}
