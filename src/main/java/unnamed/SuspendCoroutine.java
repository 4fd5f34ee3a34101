/*
 * Continuation for PlaybackViewModel.dispatchRetrySeek. After storing the result and setting the
 * top bit of label, it calls that method, ignores its return value and always returns
 * COROUTINE_SUSPENDED.
 */
package unnamed;

public final class SuspendCoroutine extends ContinuationImpl2 {
    public int label;
    public Object value;
    public final PlaybackViewModel this$0;

    public SuspendCoroutine(PlaybackViewModel playbackviewmodel, ContinuationImpl2 continuation) {
        super(continuation);
        this$0 = playbackviewmodel;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        value = obj;
        label = label | 0x80000000;
        PlaybackViewModel.dispatchRetrySeek(this$0, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
