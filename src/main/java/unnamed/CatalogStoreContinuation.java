/*
 * Holds the state of a suspended CatalogStore.clearEpgFailure call. invokeSuspend stores the
 * delivered result, sets the top bit of resultFlags, and calls clearEpgFailure again with two null
 * strings and this object.
 */
package unnamed;

/**
 * Continuation state for a suspending call to {@link CatalogStore#clearEpgFailure}.
 */
public final class CatalogStoreContinuation extends Continuation2 {

    public final CatalogStore target;
    public CatalogStore owner;
    public String first;
    public String second;
    public Object input;
    public int resultFlags;

    public CatalogStoreContinuation(CatalogStore target, Continuation2 completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public Object invokeSuspend(Object result) {
        input = result;
        // OR with Integer.MIN_VALUE sets only the sign bit, so the lower bits of resultFlags keep
        // their values.
        resultFlags |= Integer.MIN_VALUE;
        return target.clearEpgFailure(null, null, this);
    }
}
