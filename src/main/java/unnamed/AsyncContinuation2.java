/*
 * Resume frame for TraktAuthService.loadAuthState. When resumed, it stores the incoming result,
 * sets the sign bit of label and re-enters loadAuthState with a null argument and itself.
 */
package unnamed;

public final class AsyncContinuation2 extends ContinuationImpl2 {

    public final TraktAuthService service;
    public TraktAuthService cache;
    public int label;
    public Object result;

    public AsyncContinuation2(TraktAuthService service, ContinuationImpl2 p1) {
        super(p1);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return service.loadAuthState(null, this);
    }
}
