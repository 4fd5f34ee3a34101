/*
 * Suspended state for TitleRatingsRepository.fetchRatingsOrNull: u keeps the resumed value in
 * result and calls that method again with a null first argument and this object as its
 * continuation.
 */
package unnamed;

public final class DelegatingContinuation2 extends wD {
    public Object result;
    public int label;
    public final TitleRatingsRepository outer;

    public DelegatingContinuation2(TitleRatingsRepository outer, wD completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        // Marks the call as resumed before re-entering the suspended method.
        this.label |= Integer.MIN_VALUE;
        return this.outer.fetchRatingsOrNull(null, this);
    }
}
