/*
 * Value class for a load state made of a provider count, pending and failed lists, and a started
 * flag. The no-argument constructor uses count 0, mQ.l for both lists and false. Equality compares
 * all four fields, and the hash combines them in a fixed order.
 */
package unnamed;

import java.util.List;

public final class LivePanelLoad {

   public final int providerCount;

   public final List pending;

   public final List failed;

   public final boolean started;

   public LivePanelLoad() {
      this(0, mQ.l, mQ.l, false);
   }

   public LivePanelLoad(int i2, List list, List list2, boolean z) {
      // Each list is passed to Cd0.A together with its field name before it is stored.
      Cd0.A(list, "pending");
      Cd0.A(list2, "failed");
      this.providerCount = i2;
      this.pending = list;
      this.failed = list2;
      this.started = z;
   }

   @Override
   public final boolean equals(Object obj) {
      if(this == obj) {
         return true;
      }
      if(!(obj instanceof LivePanelLoad)) {
         return false;
      }
      int _providerCount = ((LivePanelLoad)obj).providerCount;
      if(this.providerCount != _providerCount) {
         return false;
      }
      List otherPending = ((LivePanelLoad)obj).pending;
      if(!Cd0.u(this.pending, otherPending)) {
         return false;
      }
      List otherFailed = ((LivePanelLoad)obj).failed;
      if(!Cd0.u(this.failed, otherFailed)) {
         return false;
      }
      return this.started == ((LivePanelLoad)obj).started;
   }

   @Override
   public final int hashCode() {
      int _started;
      if(this.started) {
         // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
         _started = 1231;
      }
      else {
         _started = 1237;
      }

      // Starts from providerCount * 31, folds in pending and then failed through ListHasher.d with
      // 31, and adds the started value; for example, a count of 2 starts from 62.
      return _started + ListHasher.d(ListHasher.d(this.providerCount * 31, 31, this.pending), 31, this.failed);
   }

   @Override
   public final String toString() {
      return "LivePanelLoad(providerCount=" + this.providerCount + ", pending=" + this.pending + ", failed=" + this.failed + ", started=" + this.started + ")";
   }
}
