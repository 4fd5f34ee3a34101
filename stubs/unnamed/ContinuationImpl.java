// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under its renamed names.
package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Base of the compiled suspend-function frames. It is Kotlin's own ContinuationImpl, so resuming,
 * interception by dispatchers and completion into the caller's continuation are Kotlin's.
 *
 * <p>The renamer gave the frame's body different names in different files (invokeSuspend, u,
 * resume, resumeWithResult). They form a ring of defaults, each calling the next; a frame
 * overrides one of them and every other name reaches it.
 */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl implements uD {
    /** The continuation this frame completes into, with the renamed types. */
    public final uD completion;

    public ContinuationImpl(kotlin.coroutines.Continuation<?> completion) {
        this(ForeignContinuation.of(completion), null, false);
    }

    public ContinuationImpl(kotlin.coroutines.Continuation<?> completion, CoroutineContext context) {
        this(ForeignContinuation.of(completion), context, true);
    }

    /** Without a context of its own, the frame takes its completion's context, as Kotlin's does. */
    private ContinuationImpl(uD completion, CoroutineContext context, boolean hasOwnContext) {
        super(completion, hasOwnContext ? context : completion == null ? null : completion.getContext());
        this.completion = completion;
    }

    @Override
    public Object invokeSuspend(Object result) {
        return u(result);
    }

    public Object u(Object result) {
        return resume(result);
    }

    public Object resume(Object result) {
        return resumeWithResult(result);
    }

    public Object resumeWithResult(Object result) {
        return invokeSuspend(result);
    }

    /** Public, as the compiled frames that call it after completing expect. */
    @Override
    public void releaseIntercepted() {
        super.releaseIntercepted();
    }

    /** Makes a fresh frame of a suspend lambda for the given completion; lambdas override it. */
    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Continuation, Object) has not been overridden");
    }

    /** Kotlin's entry (value first, any continuation) hands on to the renamed one. */
    @Override
    @SuppressWarnings("unchecked")
    public kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation<?>) create(ForeignContinuation.of(completion), value);
    }
}
