/*
 * Wraps one UpdateStatus3 value. Equality compares it by reference, so two results are equal only
 * when they hold the same instance. hashCode and toString delegate to that value.
 */
package unnamed;

public final class LineResult implements CheckUi {
   public final UpdateStatus3 line;

   public LineResult(UpdateStatus3 line) {
      this.line = line;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LineResult)) {
         return false;
      } else {
         LineResult result = (LineResult)other;
         return this.line == result.line;
      }
   }

   @Override
   public final int hashCode() {
      return this.line.hashCode();
   }

   @Override
   public final String toString() {
      return "Result(line=" + this.line + ")";
   }
}
