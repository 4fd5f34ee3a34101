/*
 * For MediaItemRepository2.findSeriesPairs: u stores the resumed value, sets label's sign bit, and
 * calls findSeriesPairs again with null and this frame.
 */
package unnamed;

public final class ProcessContinuation2 extends wD {
    public final MediaItemRepository2 repository;
    public int label;
    public Object result;

    public ProcessContinuation2(MediaItemRepository2 repository, wD continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.findSeriesPairs(null, this);
    }
}
