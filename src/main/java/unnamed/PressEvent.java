package unnamed;

/**
 * Wraps one UpdateAction as a press event, compared by the identity of that button.
 */
public final class PressEvent implements ButtonEvent {
   public final UpdateAction button;

   public PressEvent(UpdateAction button) {
      this.button = button;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PressEvent)) {
         return false;
      } else {
         PressEvent event = (PressEvent)other;
         // Uses reference comparison, so two events are equal only when they hold the same
         // UpdateAction instance; hashCode agrees with this.
         return this.button == event.button;
      }
   }

   @Override
   public final int hashCode() {
      return this.button.hashCode();
   }

   @Override
   public final String toString() {
      return "Press(button=" + this.button + ")";
   }
}
