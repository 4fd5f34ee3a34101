/*
 * Suspension state for EnabledKeysUpdater.updateEnabledKeys: invokeSuspend stores the resumed
 * value in result, sets the top bit of label and calls that method again with null and this
 * object, so the method resumes from the state held here.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class CollectingContinuation2 extends ContinuationImpl2 {
    public EnabledKeysUpdater updater;
    public Object keys;
    public Collection collected;
    public Iterator iterator;
    public Object current;
    public boolean enabled;
    public boolean changed;
    public int index;
    public Object result;
    public int label;
    public final EnabledKeysUpdater owner;

    public CollectingContinuation2(EnabledKeysUpdater owner, uD completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR keeps the lower bits of label and only adds the sign bit.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateEnabledKeys(null, this);
    }
}
