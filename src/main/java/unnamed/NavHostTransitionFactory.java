/*
 * Returns NavHost transitions chosen by variant and isEnter. Variants 0 and 2 give
 * EnterTransitions.NONE when isEnter is true and otherwise an offset state built from a tween.
 * Variant 1 and any other value give ExitTransitions.NONE or a size state built from the same
 * tween arguments. A null scope is rejected before anything is built.
 */
package unnamed;

public final class NavHostTransitionFactory implements Function1 {
    public final int variant;
    public final boolean isEnter;

    public NavHostTransitionFactory(int variant, boolean isEnter) {
        this.variant = variant;
        this.isEnter = isEnter;
    }

    @Override
    public final Object invoke(Object it) {
        switch (variant) {
            case 0: {
                ContentTransitionScope scope = (ContentTransitionScope) it;
                // The scope is checked but not otherwise used; the result depends only on the two
                // fields.
                Intrinsics.checkNotNullParameter(scope, "$this$NavHost");
                return isEnter ? EnterTransitions.NONE : TweenSpecFactory.createOffsetState(CoroutineUtils.tween(700, 0, null, 6), 2);
            }
            case 1: {
                ContentTransitionScope scope = (ContentTransitionScope) it;
                Intrinsics.checkNotNullParameter(scope, "$this$NavHost");
                return isEnter ? ExitTransitions.NONE : TweenSpecFactory.createSizeState(CoroutineUtils.tween(700, 0, null, 6), 2);
            }
            case 2: {
                ContentTransitionScope scope = (ContentTransitionScope) it;
                Intrinsics.checkNotNullParameter(scope, "$this$NavHost");
                return isEnter ? EnterTransitions.NONE : TweenSpecFactory.createOffsetState(CoroutineUtils.tween(700, 0, null, 6), 2);
            }
            default: {
                ContentTransitionScope scope = (ContentTransitionScope) it;
                Intrinsics.checkNotNullParameter(scope, "$this$NavHost");
                return isEnter ? ExitTransitions.NONE : TweenSpecFactory.createSizeState(CoroutineUtils.tween(700, 0, null, 6), 2);
            }
        }
    }
}
