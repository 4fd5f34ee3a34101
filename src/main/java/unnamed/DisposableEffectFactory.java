/*
 * Builds an ActionSetter for the captured DisposableOwner when invoked as a DisposableEffect body,
 * and caseId picks the mode number passed to it.
 */
package unnamed;

/**
 * DisposableEffect body that returns the {@link ActionSetter} of the captured mode.
 */
public final class DisposableEffectFactory implements V20 {
   public final int caseId;
   public final DisposableOwner owner;

   public DisposableEffectFactory(DisposableOwner disposableOwner, int i) {
      this.caseId = i;
      this.owner = disposableOwner;
   }

   @Override
   public final Object invoke(Object obj) {
      // Cases 0 and 1 pass their own id. Any other caseId, such as 5 or -1, falls to default and
      // passes 2.
      switch (this.caseId) {
         case 0:
            Cd0.A((rN) obj, "$this$DisposableEffect");
            return new ActionSetter(this.owner, 0);
         case 1:
            Cd0.A((rN) obj, "$this$DisposableEffect");
            return new ActionSetter(this.owner, 1);
         default:
            Cd0.A((rN) obj, "$this$DisposableEffect");
            return new ActionSetter(this.owner, 2);
      }
   }
}
