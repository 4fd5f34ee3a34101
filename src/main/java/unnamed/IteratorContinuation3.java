/*
 * Suspension state for MediaUtils.insertEntries. invokeSuspend stores the result, sets the sign
 * bit of state and re-enters insertEntries with itself.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorContinuation3 extends ContinuationImpl2 {
    public Iterator iterator;
    public EpgQueryDao owner;
    public String key;
    public Object result;
    public int state;

    public IteratorContinuation3(Continuation d) {
        super(d);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return MediaUtils.insertEntries(null, null, null, this);
    }
}
