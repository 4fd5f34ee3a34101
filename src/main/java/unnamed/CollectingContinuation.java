/*
 * Keeps the locals of a suspended collectLogos call on a LogoLookup across suspension, in the L$
 * fields and I$0.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class CollectingContinuation extends Continuation2 {
    public LogoLookup L$0;
    public List L$1;
    public Iterator L$2;
    public LookupItem L$3;
    public int I$0;
    public Object result;
    public int resultFlags;
    public final LogoLookup this$0;

    public CollectingContinuation(LogoLookup logoLookup, Continuation2 completion) {
        super(completion);
        this.this$0 = logoLookup;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of resultFlags before re-entering collectLogos with a null first
        // argument and this continuation, so the flag travels with the resume.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.this$0.collectLogos(null, this);
    }
}
