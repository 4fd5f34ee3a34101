/*
 * Value holder for a list of items plus a continue-watching map and a chart-rank map, with every
 * argument checked for null at construction. equals compares all three fields in turn, and
 * hashCode folds the same three fields together, so equal instances hash alike. toString prints
 * all three fields.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class Content implements ActionMarker {
   public final List items;
   public final Map continueWatchingMeta;
   public final Map chartRanks;

   public Content(List items, Map continueWatchingMeta, Map chartRanks) {
      Intrinsics.checkNotNullParameter(items, "items");
      Intrinsics.checkNotNullParameter(continueWatchingMeta, "continueWatchingMeta");
      Intrinsics.checkNotNullParameter(chartRanks, "chartRanks");
      this.items = items;
      this.continueWatchingMeta = continueWatchingMeta;
      this.chartRanks = chartRanks;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Content)) {
         return false;
      } else {
         Content that = (Content)other;
         if (!Intrinsics.areEqual(this.items, that.items)) {
            return false;
         } else if (!Intrinsics.areEqual(this.continueWatchingMeta, that.continueWatchingMeta)) {
            return false;
         } else {
            if (!Intrinsics.areEqual(this.chartRanks, that.chartRanks)) {
               return false;
            }

            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The items hash is multiplied by 31, the continue-watching map is folded in through
      // HashUtils.combine, and the chart-rank hash is added last.
      int result = this.items.hashCode() * 31;
      result = HashUtils.combine(this.continueWatchingMeta, result, 31);
      return this.chartRanks.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "Content(items=" + this.items + ", continueWatchingMeta=" + this.continueWatchingMeta + ", chartRanks=" + this.chartRanks + ")";
   }
}
