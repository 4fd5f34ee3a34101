/*
 * Places one placeable inside bounds using the owner's cached alignment, always left to right.
 */
package unnamed;

public final class OffsetLambda extends LambdaBase implements Function1 {
    public final AnimatedMeasurePolicy owner;
    public final Placeable offset;
    public final long bounds;

    public OffsetLambda(AnimatedMeasurePolicy owner, Placeable offset, long bounds) {
        super(1);
        this.owner = owner;
        this.offset = offset;
        this.bounds = bounds;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutDirectionScope layoutDirectionScope = (LayoutDirectionScope) obj;
        ContentAlignment alignment = this.owner.cache.alignment;
        Placeable placeable = this.offset;
        // For a 100 by 40 placeable the packed size is 100 << 32 | 40. Masking the height stops
        // sign extension from filling the high half.
        int width = placeable.width;
        // width in the high half, height in the low half
        long size = (placeable.height & 0xffffffffL) | ((long) width << 32);
        // The direction is fixed to Ltr instead of being read from the scope.
        LayoutDirection direction = LayoutDirection.Ltr;
        LayoutDirectionScope.place(layoutDirectionScope, placeable, alignment.align(size, this.bounds, direction));
        return Unit.INSTANCE;
    }
}
