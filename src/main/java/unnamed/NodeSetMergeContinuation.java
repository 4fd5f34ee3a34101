/*
 * Holds the locals and resume label of NodeSetHolder.buildTagRows while it is suspended. On
 * resumption, invokeSuspend records the incoming value in result, marks label, and calls
 * buildTagRows again with null arguments and this object as its continuation.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class NodeSetMergeContinuation extends ContinuationImpl2 {
    public LinkedHashMap target;
    public Object result;
    public Iterator iterator;
    public ItemPredicate source;
    public NodeSetHolder stage;
    public Set seen;
    public final NodeSetHolder owner;
    public int label;
    public LinkedHashMap merged;
    public List keys;
    public Object pending;

    public NodeSetMergeContinuation(NodeSetHolder nodeSetHolder, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = nodeSetHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildTagRows(null, null, this);
    }
}
