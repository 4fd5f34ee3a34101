package unnamed;

public interface SuspendInvoker {
    /**
     * Returns either the result or COROUTINE_SUSPENDED when the call suspends.
     */
    Object callSuspend(Object value, Continuation continuation);
}
