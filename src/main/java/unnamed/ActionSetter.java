/*
 * Command object that, when applied, stores one of three Phase constants into the phase field of
 * the holder it was built with.
 */
package unnamed;

public final class ActionSetter implements Action {
   public final int kind;
   public final DisposableOwner holder;

   public ActionSetter(DisposableOwner holder, int kind) {
      this.kind = kind;
      this.holder = holder;
   }

   @Override
   public final void apply() {
      // Kind 0 selects FIRST, kind 1 selects SECOND, and any other value, negative ones included,
      // selects THIRD.
      switch (this.kind) {
         case 0:
            Phase first = Phase.FIRST;
            DisposableOwner firstOwner = this.holder;
            firstOwner.phase = first;
            break;
         case 1:
            Phase second = Phase.SECOND;
            DisposableOwner secondOwner = this.holder;
            secondOwner.phase = second;
            break;
         default:
            Phase third = Phase.THIRD;
            DisposableOwner thirdOwner = this.holder;
            thirdOwner.phase = third;
      }
   }
}
