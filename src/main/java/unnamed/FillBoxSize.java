/*
 * Shared BoxSize whose a schedules work through measureScope.n, passing its t field and a
 * CaptureLambda built over the draw context and the measure scope.
 */
package unnamed;

public final class FillBoxSize extends BoxSize {
   public static final FillBoxSize INSTANCE = new FillBoxSize(0, 0, 3);

   @Override
   public final void a(NodeScope nodeScope, Modifier6 modifier, MeasureScope2 measureScope, DrawContext2 drawContext, ParentData parentData) {
      measureScope.n(measureScope.t, new CaptureLambda(drawContext, 2, measureScope));
   }

   public FillBoxSize(int first, int second, int flags) {
      super(first, second, flags);
   }
}
