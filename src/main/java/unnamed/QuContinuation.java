/*
 * Resumption object for PlaybackViewModel.dispatchRetryWatch. invokeSuspend stores the result,
 * sets the top bit of label, re-enters, and always returns COROUTINE_SUSPENDED, dropping whatever
 * dispatchRetryWatch returns.
 */
package unnamed;

public final class QuContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final PlaybackViewModel owner;

    public QuContinuation(PlaybackViewModel owner, Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        PlaybackViewModel.dispatchRetryWatch(this.owner, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
