/*
 * Holds CatalogRefresher.isElapsed's saved timestamp and result across a suspension. On resume it
 * records the incoming result, flags itself and calls isElapsed again with a null first argument
 * and itself.
 */
package unnamed;

public final class ElapsedCheckContinuation extends ContinuationImpl {
    public long timestamp;
    public Object result;
    public final CatalogRefresher owner;
    public int stateFlags;

    public ElapsedCheckContinuation(CatalogRefresher catalogRefresher, ContinuationImpl continuation) {
        super(continuation);
        this.owner = catalogRefresher;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.stateFlags |= Integer.MIN_VALUE;
        return owner.isElapsed(null, this);
    }
}
