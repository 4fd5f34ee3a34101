/*
 * Continuation for SourceRegistry2.resolveSources: on resumption it stores the result and calls
 * resolveSources again with itself.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class SuspendContinuation17 extends Continuation2 {
    public final SourceRegistry2 owner;
    public Object result;
    public int label;
    public Object spilledOne;
    public Object spilledTwo;
    public LinkedHashSet collectedKeys;

    public SuspendContinuation17(SourceRegistry2 registry, Continuation2 completion) {
        super(completion);
        this.owner = registry;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entry; the other two arguments are passed as null.
        this.label |= Integer.MIN_VALUE;
        return owner.resolveSources(this, null, null);
    }
}
