/*
 * Layout modifier that enforces a minimum width and height, where NaN means no minimum on that
 * axis. Each intrinsic query asks the wrapped measurable first and raises its answer to the
 * minimum converted to pixels. measure raises the incoming minimum constraint only when the parent
 * left it at zero, clamps it into 0 to max, measures the child with the adjusted constraints, and
 * lays the child out at its measured size.
 */
package unnamed;

public final class MinSizeModifier extends BaseEvent implements IntrinsicModifier {
   public float minHeight;
   public float minWidth;

   @Override
   public final int maxIntrinsicHeight(CacheTable scope, Constraints measurable, int width) {
      // The width parameter is reused to hold the child's own answer.
      width = measurable.maxIntrinsicHeight(width);
      int pxHeight = 0;
      // A NaN minimum leaves pxHeight at 0, so the child's value passes through unchanged.
      if (!Float.isNaN(this.minHeight)) {
         pxHeight = StringBuilders.toPx(this.minHeight, scope);
      }

      // For example, a child answer of 30 px with a 48 px minimum returns 48.
      if (width < pxHeight) {
         return pxHeight;
      } else {
         return width;
      }
   }

   @Override
   public final int maxIntrinsicWidth(CacheTable scope, Constraints measurable, int height) {
      height = measurable.maxIntrinsicWidth(height);
      int pxHeight = 0;
      // Here pxHeight holds the minimum width in pixels.
      if (!Float.isNaN(this.minWidth)) {
         pxHeight = StringBuilders.toPx(this.minWidth, scope);
      }

      if (height < pxHeight) {
         return pxHeight;
      } else {
         return height;
      }
   }

   @Override
   public final int minIntrinsicWidth(CacheTable scope, Constraints measurable, int height) {
      height = measurable.minIntrinsicWidth(height);
      int pxHeight = 0;
      if (!Float.isNaN(this.minWidth)) {
         pxHeight = StringBuilders.toPx(this.minWidth, scope);
      }

      if (height < pxHeight) {
         return pxHeight;
      } else {
         return height;
      }
   }

   @Override
   public final int minIntrinsicHeight(CacheTable scope, Constraints measurable, int width) {
      width = measurable.minIntrinsicHeight(width);
      int pxWidth = 0;
      if (!Float.isNaN(this.minHeight)) {
         pxWidth = StringBuilders.toPx(this.minHeight, scope);
      }

      if (width < pxWidth) {
         return pxWidth;
      } else {
         return width;
      }
   }

   @Override
   public final PlacementResult measure(MeasureScope scope, Constraints measurable, long constraints) {
      int minWidthConstraint;
      // The minimum applies only when the parent's minimum width is 0; a nonzero minimum from the
      // parent is kept as is.
      if (!Float.isNaN(this.minWidth) && ConstraintsUtil.minWidth(constraints) == 0) {
         minWidthConstraint = scope.roundToPx(this.minWidth);
         int maxWidth = ConstraintsUtil.maxWidth(constraints);
         // Clamping keeps min at or below max, so the constraints stay valid; a 48 px minimum with
         // a 40 px max width becomes 40.
         if (minWidthConstraint < 0) {
            minWidthConstraint = 0;
         }

         if (minWidthConstraint > maxWidth) {
            minWidthConstraint = maxWidth;
         }
      } else {
         minWidthConstraint = ConstraintsUtil.minWidth(constraints);
      }

      int maxWidthConstraint = ConstraintsUtil.maxWidth(constraints);
      int minHeightConstraint;
      // Same rule as width: applies only when the parent's minimum height is 0, and is clamped to
      // 0 through the max height.
      if (!Float.isNaN(this.minHeight) && ConstraintsUtil.minHeight(constraints) == 0) {
         minHeightConstraint = scope.roundToPx(this.minHeight);
         int maxHeight = ConstraintsUtil.maxHeight(constraints);
         int v = minHeightConstraint;
         if (minHeightConstraint < 0) {
            v = 0;
         }

         minHeightConstraint = v;
         if (v > maxHeight) {
            minHeightConstraint = maxHeight;
         }
      } else {
         minHeightConstraint = ConstraintsUtil.minHeight(constraints);
      }

      // The parent's max width and max height pass through unchanged; only the minimums may
      // change.
      Placeable placeable = measurable.measure(ConstraintsFactory.create(minWidthConstraint, maxWidthConstraint, minHeightConstraint, ConstraintsUtil.maxHeight(constraints)));
      int width = placeable.width;
      int height = placeable.height;
      PlacementBlock block = new PlacementBlock(placeable, 12);
      return scope.layout(width, height, EmptyMaps.EMPTY, block);
   }
}
