/*
 * Resumes a suspended fetchAuthState call on the owning service. Each resume saves the incoming
 * result, sets the top bit of label and calls fetchAuthState again with a null argument and
 * itself.
 */
package unnamed;

public final class SuspendFunctionContinuation extends ContinuationImpl2 {
    public TraktAuthService savedService;
    public Object result;
    public int label;
    public final TraktAuthService owner;

    public SuspendFunctionContinuation(TraktAuthService traktAuthService, ContinuationImpl2 completion) {
        super(completion);
        this.owner = traktAuthService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchAuthState(null, this);
    }
}
