/*
 * Bundles three composable bodies in one class, chosen by kind. Kind 0 renders item content for a
 * lazy list item, and kind 1 renders the default content of a subcomposed async image for its
 * scope. Any other kind draws a fixed rounded placeholder box. Each case casts its four arguments,
 * then skips the group when the changed bitmask and the composer show that nothing needs
 * redrawing.
 */
package unnamed;

public final class ComposableLambdaImpl implements Function4 {
    public static final ComposableLambdaImpl ITEMS_LAMBDA = new ComposableLambdaImpl(0);
    public static final ComposableLambdaImpl SUBCOMPOSE_LAMBDA = new ComposableLambdaImpl(1);
    public static final ComposableLambdaImpl FALLBACK_LAMBDA = new ComposableLambdaImpl(2);
    public final int kind;

    public ComposableLambdaImpl(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
                // Skips only when bit 1 of changed is clear, bit 128 is set and the composer is
                // skipping.
                if ((changed & 129) == 128 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ItemContent.render(0, composer);
                }
                return Unit.INSTANCE;
            case 1:
                SubcomposeScope subcomposeAsyncImageScope = (SubcomposeScope) obj;
                ImageState state = (ImageState) obj2;
                Composer composer2 = (Composer) obj3;
                int changed2 = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(subcomposeAsyncImageScope, "$this$SubcomposeAsyncImage");
                Intrinsics.checkNotNullParameter(state, "it");
                // If the scope's two-bit slot (mask 6) is still empty, it is filled from the
                // composer: 4 if the scope changed, 2 if not.
                if ((changed2 & 6) == 0) {
                    changed2 |= composer2.changed(subcomposeAsyncImageScope) ? 4 : 2;
                }
                // Mask 131 tests bits 1, 2 and 128 together; 130 means the scope is marked
                // unchanged and bit 1 is clear.
                if ((changed2 & 131) == 130 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    AsyncImageKt.content(subcomposeAsyncImageScope, null, null, null, null, null, 0.0f, null, false, composer2, changed2 & 14);
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int changed3 = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$items");
                if ((changed3 & 129) == 128 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Builds a full-width box (fraction 1.0) of height 220, clipped to a rounded
                    // shape of 12 and given a background.
                    AlignmentModifiers.box(BackgroundModifier.background(CoroutineUtils.clip(ColorUtils.height(ColorUtils.fillMaxWidth(ColorPalette.DEFAULT, 1.0f), 220), CornerShapes.rounded(12)), AnimationSpecs2.FILL, Alignment.SHAPE), composer3, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
