package unnamed;

/**
 * The frame a Kotlin caller hands to a Java method in the compiled suspend form (a continuation
 * as its last parameter): when the method suspends and later completes, the frame passes the
 * result, or the failure, on to the caller's continuation.
 */
public final class ResumeCallerFrame extends ContinuationImpl2 {
    public ResumeCallerFrame(kotlin.coroutines.Continuation<?> caller) {
        super(caller);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
