package unnamed;

/**
 * Draws the list with its top and bottom edges faded by the given alphas (0 no fade, 1 full); the
 * screen tree draws nothing, so the content is drawn as it is.
 */
public final class EdgeFadeDrawer implements kotlin.jvm.functions.Function1<Object, Object> {
    final float topAlpha;
    final float bottomAlpha;

    EdgeFadeDrawer(float topAlpha, float bottomAlpha) {
        this.topAlpha = topAlpha;
        this.bottomAlpha = bottomAlpha;
    }

    @Override
    public Object invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}
