/*
 * Suspend-call frame for readStoredToken on the captured SceneLayoutPluginBase: payload and
 * decoder hold its locals while suspended, and invokeSuspend saves the result, sets the sign bit
 * of stateBits and re-enters readStoredToken.
 */
package unnamed;

public final class OuterContinuation extends Continuation2 {
    public Object payload;
    public FavoriteDispatcher decoder;
    public Object result;
    public int stateBits;
    public final SceneLayoutPluginBase this$0;

    public OuterContinuation(SceneLayoutPluginBase sceneLayoutPluginBase, Continuation continuation) {
        super(continuation);
        this.this$0 = sceneLayoutPluginBase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.this$0.readStoredToken(this);
    }
}
