/*
 * Copies an animator's current numeric value into a graphics layer's alpha each time the block
 * runs. The mode set at construction picks a switch branch, but all three branches do the same
 * work: cast the argument to a GraphicsLayerScope, null-check it, then read the animator and set
 * the alpha.
 */
package unnamed;

public final class AlphaLayerModifier implements Function1 {
    public final int mode;
    public final Animator2 alphaState;

    public AlphaLayerModifier(Animator2 animator2, int mode) {
        this.mode = mode;
        this.alphaState = animator2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                GraphicsLayerScope scope = (GraphicsLayerScope) obj;
                Checks.paramNotNull(scope, "$this$graphicsLayer");
                // The animator value is read as a Number and narrowed to float, so any numeric
                // type it holds is accepted.
                scope.setAlpha(((Number) this.alphaState.getValue()).floatValue());
                return Unit.INSTANCE;
            case 1:
                GraphicsLayerScope scope2 = (GraphicsLayerScope) obj;
                Checks.paramNotNull(scope2, "$this$graphicsLayer");
                scope2.setAlpha(((Number) this.alphaState.getValue()).floatValue());
                return Unit.INSTANCE;
            default:
                GraphicsLayerScope scope3 = (GraphicsLayerScope) obj;
                Checks.paramNotNull(scope3, "$this$graphicsLayer");
                scope3.setAlpha(((Number) this.alphaState.getValue()).floatValue());
                return Unit.INSTANCE;
        }
    }
}
