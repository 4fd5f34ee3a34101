/*
 * Invoker whose default callSuspend forwards to the Kotlin-typed overload by casting the
 * continuation.
 */
package unnamed;

public interface SuspendInvoker extends SuspendInvokerBase {
    default Object callSuspend(Object value, Continuation continuation) {
        return callSuspend(value, (kotlin.coroutines.Continuation<Object>) continuation);
    }
}
