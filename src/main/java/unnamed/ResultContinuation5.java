/*
 * Continuation for CatalogRepository.isMirrorStale: u stores the resumed value, marks label with
 * its sign bit, and re-enters isMirrorStale with null and itself.
 */
package unnamed;

public final class ResultContinuation5 extends ContinuationImpl2 {
    public final CatalogRepository owner;
    public Object result;
    public int label;

    public ResultContinuation5(CatalogRepository owner, ContinuationImpl2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        int current = label;
        label = current | 0x80000000;
        Object outcome = owner.isMirrorStale(null, this);
        return outcome;
    }

}
