/*
 * Value pairing an optional NameKey basis with a candidates list, with equals, hashCode and
 * toString over both fields. EMPTY is a shared instance built at class load with a null basis.
 */
package unnamed;

import java.util.List;

public final class LiveEvents {
   public static final LiveEventsCompanion Companion = new LiveEventsCompanion();
   public static final LiveEvents EMPTY;
   public final NameKey basis;
   public final Object candidates;

   public LiveEvents(NameKey basis, List candidates) {
      this.basis = basis;
      this.candidates = candidates;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LiveEvents)) {
         return false;
      } else {
         LiveEvents events = (LiveEvents)other;
         if (!Cd0.u(this.basis, events.basis)) {
            return false;
         } else {
            // candidates is dereferenced directly, so a null list would throw here and in
            // hashCode.
            return this.candidates.equals(events.candidates);
         }
      }
   }

   @Override
   public final int hashCode() {
      NameKey basis = this.basis;
      int hash;
      // A null basis hashes as 0, so instances with no basis differ in hash only through their
      // candidates.
      if (basis == null) {
         hash = 0;
      } else {
         hash = basis.hashCode();
      }

      return hash * 31 + this.candidates.hashCode();
   }

   @Override
   public final String toString() {
      NameKey basis = this.basis;
      Object candidates = this.candidates;
      StringBuilder builder = new StringBuilder();
      builder.append("LiveEvents(basis=");
      builder.append(basis);
      builder.append(", candidates=");
      builder.append(candidates);
      builder.append(")");
      return builder.toString();
   }

   static {
      EMPTY = new LiveEvents(null, mQ.l);
   }
}
