/*
 * Keeps KeyValueCache.removeTimedValue's key, cache and Mutex across a suspension. On resume it
 * records the result, flags itself and calls removeTimedValue again with a null key and itself.
 */
package unnamed;

public final class RemoveTimedValueContinuation extends ContinuationImpl {
    public String key;
    public KeyValueCache owner;
    public final KeyValueCache cache;
    public int stateFlags;
    public Object result;
    public Mutex mutex;

    public RemoveTimedValueContinuation(KeyValueCache keyValueCache, ContinuationImpl continuation) {
        super(continuation);
        // Only cache is set here; owner, key and mutex start null.
        this.cache = keyValueCache;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.stateFlags |= Integer.MIN_VALUE;
        return cache.removeTimedValue(null, this);
    }
}
