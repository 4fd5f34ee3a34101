/*
 * Suspend lambda base that records its arity; toString defers to the superclass when a completion
 * is set and otherwise renders the lambda through LambdaRenderer.
 */
package unnamed;

public abstract class RenderableLambda extends AbstractLambda implements ArityProvider {
    public final int arity;

    public RenderableLambda(int i2, Continuation continuation) {
        super(continuation);
        this.arity = i2;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        if (this.completion != null) {
            return super.toString();
        }
        String strRenderLambdaToString = LambdaRenderer.renderLambdaToString(this);
        Intrinsics.checkNotNullExpressionValue(strRenderLambdaToString, "renderLambdaToString(...)");
        return strRenderLambdaToString;
    }
}
