/*
 * Shared draw step: it takes a one-argument function from object slot 0 of the scope and an effect
 * scope from slot 1, then calls the function with that scope.
 */
package unnamed;

public final class ActionTaskLauncher extends BoxSize {
   public static final ActionTaskLauncher INSTANCE = new ActionTaskLauncher(0, 2, 1);

   @Override
   public final void draw(NodeScope scope, Modifier6 modifier, MeasureScope2 measureScope, DrawContext2 context, ParentData parentData) {
      ((UnaryFunction)scope.getObject(0)).invoke((EffectScope)scope.getObject(1));
   }

   public ActionTaskLauncher(int ints, int objects, int flags) {
      super(ints, objects, flags);
   }
}
