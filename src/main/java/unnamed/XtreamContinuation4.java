/*
 * Suspension state for XtreamSourceProvider.fetchServerTimezone. It keeps the source, key and
 * offset across suspension, and invokeSuspend stores the result, sets the sign bit of state and
 * re-enters through owner.
 */
package unnamed;

import com.dordavan.source.xtream.XtreamSourceProvider;

public final class XtreamContinuation4 extends ContinuationImpl2 {
    public XtreamSourceProvider source;
    public String key;
    public long offset;
    public Object result;
    public int state;
    public final XtreamSourceProvider owner;

    public XtreamContinuation4(XtreamSourceProvider provider, ContinuationImpl2 d) {
        super(d);
        this.owner = provider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchServerTimezone(null, null, null, this);
    }
}
