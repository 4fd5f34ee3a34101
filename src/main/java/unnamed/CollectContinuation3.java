/*
 * Resumes a suspended WatchedRepository.collect call. u stores the delivered value in result, sets
 * the top bit of label, and calls owner.collect again with null, null and this object.
 */
package unnamed;

public final class CollectContinuation3 extends wD {
    public final WatchedRepository owner;
    public Object result;
    public int label;
    public SeasonLoadState state;

    public CollectContinuation3(WatchedRepository watchedRepository, wD continuation) {
        super(continuation);
        this.owner = watchedRepository;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, null, this);
    }
}
