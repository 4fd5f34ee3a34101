/*
 * Draw callback that passes a color, the stroke width in pixels and two points spanning the draw
 * area's full width to drawShadow, which paints with them.
 */
package unnamed;

public final class ShadowDrawer extends LambdaBase implements Function1 {
   public final float thickness;
   public final long color;

   public ShadowDrawer(float thickness, long color) {
      super(1);
      this.thickness = thickness;
      this.color = color;
   }

   @Override
   public final Object invoke(Object drawScopeArg) {
      DrawScopeCanvas canvas = (DrawScopeCanvas) drawScopeArg;
      float thickness = this.thickness;
      float strokePx = canvas.toPx(thickness);
      float halfSource = canvas.toPx(thickness);
      float divisor = 2;
      // Both points sit at y equal to half the stroke. Example: if toPx gives 4, the points are
      // (0, 2) and (width, 2).
      long start = AppHelpers.packFloats(0.0F, halfSource / divisor);
      long end = AppHelpers.packFloats(SizeUtils.unpackWidth(canvas.getSizePacked()), canvas.toPx(thickness) / divisor);
      StringBuilders.drawShadow(canvas, this.color, start, end, strokePx, 0, 496);
      return Unit.INSTANCE;
   }
}
