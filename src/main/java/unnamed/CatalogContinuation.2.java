/*
 * Holds the suspended state of the repository's category-name listing: invokeSuspend stores the
 * resume value, sets the top bit of stateBits and re-enters listCategoryNames with itself.
 */
package unnamed;

public final class CatalogContinuation extends ContinuationImpl2 {

    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public Object resumeValue;
    public int stateBits;
    public final CatalogRepository owner;

    public CatalogContinuation(CatalogRepository owner, ContinuationImpl2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resumeValue = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.listCategoryNames(null, null, this);
    }
}
