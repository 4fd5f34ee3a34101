/*
 * Event value that carries a non-null callback, with equality and hash deferring entirely to that
 * callback. Two events are therefore equal exactly when their callbacks are equal.
 */
package unnamed;

public final class DoneEvent {
   public final EventCallback callback;

   public DoneEvent(EventCallback callback) {
      Checks.checkNotNullParameter(callback, "callback");
      this.callback = callback;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DoneEvent)) {
         return false;
      } else {
         DoneEvent that = (DoneEvent)other;
         return Checks.areEqual(this.callback, that.callback);
      }
   }

   @Override
   public final int hashCode() {
      // Consistent with equals, which compares only the callback.
      return this.callback.hashCode();
   }

   @Override
   public final String toString() {
      return "Done(callback=" + this.callback + ")";
   }
}
