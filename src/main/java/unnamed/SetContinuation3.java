/*
 * Resumes WatchlistSuppressionRepository.filterBySet by storing the resume value, setting the sign
 * bit of label and calling filterBySet with null and itself; its set field is not touched here.
 */
package unnamed;

import java.util.Set;

public final class SetContinuation3 extends ContinuationImpl {
    public Set set;
    public Object value;
    public int label;
    public final WatchlistSuppressionRepository owner;

    public SetContinuation3(WatchlistSuppressionRepository watchlistSuppressionRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = watchlistSuppressionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.filterBySet(null, this);
    }
}
