/*
 * Layout policy tied to a LayoutState: the four intrinsic size queries are answered by shared
 * helpers in StringBuilders that receive this policy, and measure sizes the layout from the
 * constraints alone.
 */
package unnamed;

import java.util.List;

public final class IntrinsicMeasurePolicy implements AlignmentSpec {
   public final LayoutState state;

   public IntrinsicMeasurePolicy(LayoutState state) {
      this.state = state;
   }

   @Override
   public final int minIntrinsicWidth(IntrinsicScope scope, List measurables, int size) {
      return StringBuilders.minIntrinsicWidth(this, scope, measurables, size);
   }

   @Override
   public final int minIntrinsicHeight(IntrinsicScope scope, List measurables, int size) {
      return StringBuilders.minIntrinsicHeight(this, scope, measurables, size);
   }

   @Override
   public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
      // Width and height come straight from the packed constraints; the measurables are not
      // measured here but are handed, with this policy, to the placement function given to layout.
      int height = ConstraintsUtil.height(constraints);
      int width = ConstraintsUtil.width(constraints);
      DispatchFunction placement = new DispatchFunction(measurables, 23, this);
      return scope.layout(width, height, Alignment3.NONE, placement);
   }

   @Override
   public final int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int size) {
      return StringBuilders.maxIntrinsicWidth(this, scope, measurables, size);
   }

   @Override
   public final int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int size) {
      return StringBuilders.maxIntrinsicHeight(this, scope, measurables, size);
   }
}
