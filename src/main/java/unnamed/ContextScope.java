/*
 * A coroutine scope holding one fixed context, which getCoroutineContext returns unchanged and
 * toString prints.
 */
package unnamed;

public class ContextScope implements tE {
    public final CoroutineContext2 context;

    public ContextScope(CoroutineContext2 coroutineContext2) {
        this.context = coroutineContext2;
    }

    @Override
    public final CoroutineContext2 getCoroutineContext() {
        return this.context;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CoroutineScope(coroutineContext=");
        sb.append(this.context);
        sb.append(')');
        return sb.toString();
    }
}
