/*
 * An ImportState that carries done and total counts and is compared by value on both.
 */
package unnamed;

public final class DeterminateProgress extends ImportState {
   public final int done;
   public final int total;

   public DeterminateProgress(int done, int total) {
      this.done = done;
      this.total = total;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeterminateProgress)) {
         return false;
      } else {
         DeterminateProgress progress = (DeterminateProgress)other;
         if (this.done != progress.done) {
            return false;
         } else {
            return this.total == progress.total;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines both counts, so done 2 and total 5 hash to 2 * 31 + 5 = 67; equal instances
      // always share a hash.
      return this.done * 31 + this.total;
   }

   @Override
   public final String toString() {
      // The text starts with Determinate(done= and then adds the total through
      // StringUtils.endWithInt.
      StringBuilder builder = new StringBuilder("Determinate(done=");
      builder.append(this.done);
      builder.append(", total=");
      return StringUtils.endWithInt(builder, this.total, ")");
   }
}
