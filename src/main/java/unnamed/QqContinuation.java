/*
 * Resumption object for SearchStore.fetchSources: it stores the resumed result, sets the top bit
 * of labelBits and re-enters fetchSources with itself.
 */
package unnamed;

public final class QqContinuation extends Continuation2 {
    public SearchStore owner;
    public Object result;
    public int labelBits;

    public final SearchStore target;

    public QqContinuation(SearchStore target, Continuation2 completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= 0x80000000;
        return target.fetchSources(this);
    }
}
