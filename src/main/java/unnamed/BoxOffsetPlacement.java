/*
 * Placement callback that places a measured child at a stored position moved by an extra offset,
 * applying the given layer block. Both longs pack x into the high 32 bits and y into the low 32
 * bits.
 */
package unnamed;

public final class BoxOffsetPlacement extends ComposableWrapper implements Function1 {
   public final Placeable placeable;
   public final long position;
   public final long offset;
   public final LayerBlock layerBlock;

   public BoxOffsetPlacement(Placeable placeable, long position, long offset, LayerBlock layerBlock) {
      super(1);
      this.placeable = placeable;
      this.position = position;
      this.offset = offset;
      this.layerBlock = layerBlock;
   }

   @Override
   public final Object invoke(Object scopeArg) {
      PlacementScope scope = (PlacementScope)scopeArg;
      long position = this.position;
      long offset = this.offset;
      LayerBlock layerBlock = this.layerBlock;
      Placeable placeable = this.placeable;
      // Worked case for the sum in the next call: position x=10, y=20 plus offset x=3, y=-4 gives
      // x=13, y=16. The y sum is masked to 32 bits so that its sign cannot spill into x.
      PlacementScope.a(scope, placeable);
      // adds the packed x (high 32 bits) and y (low 32 bits) of both offsets
      placeable.Z(OffsetMath.c((long)((int)(position >> 32) + (int)(offset >> 32)) << 32 | (long)((int)(position & 4294967295L) + (int)(offset & 4294967295L)) & 4294967295L, placeable.p), 0.0F, layerBlock);
      return Unit.a;
   }
}
