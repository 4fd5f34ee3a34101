/*
 * Keeps the suspended state of CatalogRefresher.hasRootAccess. On resume it stores the result,
 * sets the sign bit of label and re-enters that method with itself.
 */
package unnamed;

public final class FetchStateContinuation extends ContinuationImpl2 {

    public Object result;
    public int label;
    public final CatalogRefresher owner;

    public FetchStateContinuation(CatalogRefresher catalogRefresher, ContinuationImpl2 completion) {
        super(completion);
        this.owner = catalogRefresher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.hasRootAccess(this);
    }
}
