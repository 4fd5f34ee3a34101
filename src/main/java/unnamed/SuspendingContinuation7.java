/*
 * Continuation frame for LibrarySyncViewModel.collectSupported, with fields for an owner, a
 * collection, its iterator and a first result.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class SuspendingContinuation7 extends ContinuationImpl2 {
    public LibrarySyncViewModel owner;
    public Collection collection;
    public Iterator iterator;
    public Object firstResult;
    public Object result;
    public int label;
    public final LibrarySyncViewModel outer;

    public SuspendingContinuation7(LibrarySyncViewModel librarySyncViewModel, ContinuationImpl2 continuation) {
        super(continuation);
        this.outer = librarySyncViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resuming passes null as the first argument and this frame as the continuation; the low
        // bits of label are kept and bit 31 is set just before.
        return outer.collectSupported(null, this);
    }
}
