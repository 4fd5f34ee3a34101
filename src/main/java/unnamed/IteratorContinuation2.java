/*
 * Continuation for EpgSourceRepository.collectOrphanSourceIds. invokeSuspend stores the resumed
 * result in value and re-enters that method with a null first argument and itself, returning its
 * result.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;

public final class IteratorContinuation2 extends ContinuationImpl2 {
    public Serializable I$0;
    public Iterator I$1;
    public EpgSourceRepository L$0;
    public Object L$1;
    public Object L$2;
    public SourceRecord L$3;
    public int label;
    public final EpgSourceRepository this$0;

    public IteratorContinuation2(EpgSourceRepository epgsourcerepository, ContinuationImpl2 continuation) {
        super(continuation);
        this$0 = epgsourcerepository;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        value = obj;
        // The top bit of label is set before re-entry, leaving the low bits untouched.
        label = label | 0x80000000;
        obj = this$0.collectOrphanSourceIds(null, this);
        return obj;
    }

    public Object value;
}
