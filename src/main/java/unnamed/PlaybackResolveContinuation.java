/*
 * Keeps PlaybackStore.resolve's deferred value, source function and result across a suspension. On
 * resume it records the result, flags itself and calls resolve again with null arguments and this
 * continuation.
 */
package unnamed;

public final class PlaybackResolveContinuation extends ContinuationImpl {
    public UserInputPolicy deferred;
    public final PlaybackStore owner;
    public int stateFlags;
    public Object result;
    public Function2 source;

    public PlaybackResolveContinuation(PlaybackStore playbackStore, Continuation continuation) {
        super(continuation);
        this.owner = playbackStore;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.resolve(null, null, this);
    }
}
