/*
 * Predicate on wrapped Android key events. An event whose converted key code equals KeyCodes.b is
 * rejected. When filterReserved is set, codes found in RailComposables.presets are rejected too.
 * Every other event is accepted.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.Set;

public final class KeyEventFilter implements Function1 {
   public final boolean filterReserved;

   public KeyEventFilter(boolean filterReserved) {
      this.filterReserved = filterReserved;
   }

   @Override
   public final Object invoke(Object wrapper) {
      KeyEvent event = ((KeyEventWrapper)wrapper).a;
      Intrinsics.A(event, "event");
      boolean accepted = false;
      if (!KeyCodes.a(Comparisons.g(event.getKeyCode()), KeyCodes.b)) {
         if (this.filterReserved) {
            Set reserved = RailComposables.presets;
            long key = Comparisons.g(event.getKeyCode());
            if (!reserved.contains(new KeyCodes(key))) {
               accepted = true;
            }
         } else {
            accepted = true;
         }
      }

      return accepted;
   }
}
