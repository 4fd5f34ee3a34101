/*
 * Places each child of a layout inside a box of the given width and height. It asks the helper's
 * packed comparator for a position that depends on the child's size and the box's size, with
 * left-to-right direction. It then places the child at that position.
 */
package unnamed;

public final class BoundsApplier extends LambdaBase implements Function1 {
    public final Placeable[] placeables;
    public final LayoutAligner helper;
    public final int width;
    public final int height;

    public BoundsApplier(Placeable[] placeables, LayoutAligner helper, int width, int height) {
        super(1);
        this.placeables = placeables;
        this.helper = helper;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object o) {
        LayoutBuilder scope = (LayoutBuilder) o;
        for (Placeable placeable : placeables) {
            // Null slots in the array are skipped, so the array may be sparse.
            if (placeable != null) {
                // sizes and the result are packed as (first << 32) | second
                long position = helper.provider.packedComparator.compare(
                        (long) placeable.width << 32 | placeable.height & 0xffffffffL,
                        (long) width << 32 | height & 0xffffffffL,
                        Direction.Ltr);
                // Unpacks the result with x in the high 32 bits and y in the low 32. For example,
                // 100 << 32 | 40 places the child at (100, 40).
                LayoutBuilder.placeAt(
                    scope,
                    placeable,
                    (int) (position >> 32),
                    (int) (position & 0xffffffffL)
                );
            }
        }

        return Unit.INSTANCE;
    }
}
