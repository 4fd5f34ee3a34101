/*
 * A base for placement scopes with two jobs. It places children at packed integer positions,
 * mirroring x for non-left-to-right layouts, and it converts between px, dp and sp using the
 * scope's density. Each place helper first forwards the scope's needsLayout flag to the placeable,
 * when the placeable accepts it, and only then calls place. Positions are packed as x in the high
 * 32 bits and y in the low 32 bits.
 */
package unnamed;

public abstract class LayoutDirectionScope implements Density {

    /**
     * Copied onto each LayoutPassTarget placeable before it is placed.
     */
    public boolean needsLayout;

    public abstract LayoutDirection getLayoutDirection();

    public abstract int getMaxWidth();

    /**
     * Only placeables that implement LayoutPassTarget receive the flag; other placeables are
     * placed without it.
     */
    public static final void prepareLayer(LayoutDirectionScope scope,
                                          Placeable placeable) {
        scope.getClass();
        if (placeable instanceof LayoutPassTarget) {
            ((LayoutPassTarget) placeable).markNeedsLayout(scope.needsLayout);
        }
    }


    public static void placeAt(LayoutDirectionScope scope,
                               Placeable placeable, int i, int i2) {
        scope.getClass();
        prepareLayer(scope, placeable);
        // y is masked to 32 bits so a negative y does not sign-extend over x. For example, x = 3
        // and y = -1 pack to 0x00000003FFFFFFFF.
        placeable.place(PackedSize.pack((((long) i2) & 4294967295L) | (((long) i) << 32),
                placeable.placementFlags), 0.0f, null);
    }

    /**
     * Takes an already packed offset and places it unchanged with no layer transform.
     */
    public static void placeOffset(LayoutDirectionScope scope, Placeable placeable,
                                   long offset) {
        scope.getClass();
        prepareLayer(scope, placeable);
        placeable.place(PackedSize.pack(offset,
                placeable.placementFlags), 0.0f, null);
    }

    public static void placeMirrored(LayoutDirectionScope scope,
                                     Placeable placeable, int i, int i2) {
        long j = ((((long) i) << 32) | (((long) i2) & 4294967295L));
        // Mirroring applies only when the direction is not Ltr and a max width is known. A zero
        // max width leaves the position unmirrored.
        if (scope.getLayoutDirection() != LayoutDirection.Ltr && scope.getMaxWidth() != 0) {
            // Reflects x inside the available width. With max width 400, placeable width 100 and x
            // 20, the new x is 280, and y is kept.
            int width = (scope.getMaxWidth() - placeable.width) - ((int) (j >> 32));
            int position = ((int) (j & 4294967295L));
            long j2 = (((long) position) & 4294967295L) | (((long) width) << 32);
            prepareLayer(scope, placeable);
            placeable.place(PackedSize.pack(j2,
                    placeable.placementFlags), 0.0f, null);
            return;

        }
        prepareLayer(scope, placeable);
        placeable.place(PackedSize.pack(j, placeable.placementFlags), 0.0f, null);
    }

    /**
     * Behaves like placeMirrored but passes the identity transform instead of null.
     */
    public static void placeMirroredWithCurve(LayoutDirectionScope scope,
                                              Placeable placeable, int i, int i2) {
        int i6 = DefaultBounds.DEFAULT;
        StringTransform transform = StringTransform.IDENTITY;
        long j = ((((long) i) << 32) | (((long) i2) & 4294967295L));
        if (scope.getLayoutDirection() != LayoutDirection.Ltr && scope.getMaxWidth() != 0) {
            int width = (scope.getMaxWidth() - placeable.width) - ((int) (j >> 32));
            int position = ((int) (j & 4294967295L));
            long j2 = (((long) position) & 4294967295L)
                    | (((long) width) << 32);
            prepareLayer(scope, placeable);
            placeable.place(PackedSize.pack(j2,
                    placeable.placementFlags), 0.0f, transform);
            return;

        }
        prepareLayer(scope, placeable);
        placeable.place(PackedSize.pack(j, placeable.placementFlags), 0.0f, transform);
    }

    public static void placeWithCurve(LayoutDirectionScope scope, Placeable placeable,
                                      int i, int i2,
                                      Function1 function1, int i7) {
        Function1 function12 = function1;
        // Bit 8 of the mask means no transform was supplied, and the identity transform is used in
        // its place.
        if ((i7 & 8) != 0) {
            int i11 = DefaultBounds.DEFAULT;
            StringTransform transform = StringTransform.IDENTITY;
            function12 = transform;
        }
        scope.getClass();
        prepareLayer(scope, placeable);
        placeable.place(PackedSize.pack((((long) i2) & 4294967295L) | (((long) i)
                << 32), placeable.placementFlags), 0.0f, function12);
    }


    /**
     * Places a packed position as is, with the identity transform.
     */
    public static void placeWithLong(LayoutDirectionScope scope, Placeable placeable,
                                     long j3) {
        int i5 = DefaultBounds.DEFAULT;
        StringTransform transform = StringTransform.IDENTITY;
        scope.getClass();
        prepareLayer(scope, placeable);
        placeable.place(PackedSize.pack(j3,
                placeable.placementFlags), 0.0f, transform);
    }

    @Override
    public final int roundToPx(float f) {
        return StringBuilders.roundToPx(f, this);
    }


    @Override
    public final float floatPxToDp(float f6) {
        // Pixels to dp divide by density: at density 2, 10 px gives 5 dp. toPxFloat is the inverse
        // multiplication.
        return f6 / getDensity();
    }

    @Override
    public final float pxToDp(int i) {
        return i / getDensity();
    }

    @Override
    public final float toDpFromSp(long j) {
        return StringBuilders.spToDp(j, this);
    }

    @Override
    public final long toSp(float f) {
        // Converts px to dp first, then dp to sp.
        return StringBuilders.dpToSp(floatPxToDp(f), this);
    }

    @Override
    public final float toPxFromSp(long j) {
        return StringBuilders.spToPx(j, this);
    }

    @Override
    public final float toPxFloat(float f) {
        return getDensity() * f;
    }

    @Override
    public final long toDpSize(long j) {
        return StringBuilders.toDpSize(j, this);
    }

    @Override
    public final long toSpSize(long j8) {
        return StringBuilders.toSpSize(j8, this);
    }

    /**
     * Returns NaN unless a subclass overrides it.
     */
    public float getFontScale(FontScale fontScale) {
        return Float.NaN;
    }
}
