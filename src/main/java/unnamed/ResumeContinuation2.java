/*
 * Holds the saved locals and progress of a suspended matchTrendingItems call on a TrendingCache,
 * and resumes that call.
 */
package unnamed;

import java.util.List;

public final class ResumeContinuation2 extends ContinuationImpl2 {
    public TrendingCache L$0;
    public TrendingSource L$1;
    public List L$2;
    public TrendingMatch L$3;
    public long J$0;
    public Object result;
    public int label;
    public final TrendingCache this$0;

    public ResumeContinuation2(TrendingCache trendingCache, ContinuationImpl2 continuation) {
        super(continuation);
        this.this$0 = trendingCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the sign bit of label, keeping its low bits. It then
        // re-enters matchTrendingItems with this object in place of real arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.matchTrendingItems(null, null, this);
    }
}
