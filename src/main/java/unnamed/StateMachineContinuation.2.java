/*
 * Keeps the suspended state of CatalogRepository.checkMirrorState. Resuming stores the result,
 * sets label's sign bit and re-enters that method with null and itself.
 */
package unnamed;

public final class StateMachineContinuation extends ContinuationImpl2 {

    public Object result;
    public int label;
    public final CatalogRepository owner;

    public StateMachineContinuation(CatalogRepository catalogRepository, ContinuationImpl2 completion) {
        super(completion);
        this.owner = catalogRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkMirrorState(null, this);
    }
}
