/*
 * Holds one Yw, created from Si.c() on the first runSuspend call and reused by every later call.
 * On that first call an existing node whose y is set also gets onAttached. runSuspend returns
 * COROUTINE_SUSPENDED when deferred.t does, and NW1.a otherwise. Equality is by identity, and the
 * hash is the fixed value 234.
 */
package unnamed;

public final class DeferredTask extends cF0 {
    public TaskNode node;
    public Yw deferred;

    public DeferredTask() {
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return 234;
    }

    @Override
    public final XE0 i() {
        return new TaskNode(this);
    }

    @Override
    public final void l(XE0 modifierNodeState) {
        TaskNode taskNode = (TaskNode) modifierNodeState;
    }

    public final Object runSuspend(wD continuation) {
        Yw deferred = this.deferred;
        if (deferred == null) {
            deferred = Si.c();
            this.deferred = deferred;
            TaskNode taskNode = this.node;
            // onAttached runs only when the deferred is created. A node attached later does not
            // get this call from here.
            if (taskNode != null && taskNode.y) {
                taskNode.onAttached();
            }
        }
        Object await = deferred.t(continuation);
        if (await == uE.COROUTINE_SUSPENDED) {
            return await;
        }
        return NW1.a;
    }
}
