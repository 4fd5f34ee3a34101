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

    /**
     * Kotlin's start of a suspend function of no arguments, which is a Function1 of its
     * continuation: a first frame that calls it with itself as the continuation, as Kotlin does
     * for suspend functions that are not its own compiled lambdas.
     */
    @Override
    @SuppressWarnings("unchecked")
    public kotlin.coroutines.Continuation<kotlin.Unit> create(kotlin.coroutines.Continuation<?> completion) {
        if (!(this instanceof kotlin.jvm.functions.Function1)) {
            return super.create(completion);
        }
        kotlin.jvm.functions.Function1<Object, Object> function = (kotlin.jvm.functions.Function1<Object, Object>) this;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation<?>) new ContinuationImpl(completion) {
            private boolean started;

            @Override
            public Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                if (started) {
                    return result;
                }
                started = true;
                return function.invoke(this);
            }
        };
    }

    /** Public, as the compiled frames that call it after completing expect. */
    @Override
    public void releaseIntercepted() {
        super.releaseIntercepted();
    }

    /*
     * create makes a fresh frame of a suspend lambda for a completion; lambdas override it. The
     * renamer gave it four signatures (create or its minified name s, with either continuation
     * type); they form a ring of defaults, each calling the next, and a lambda overrides one.
     */

    public Continuation create(Continuation completion, Object value) {
        return s(ForeignContinuation.of(completion), value);
    }

    /** The minified name of create. */
    public uD s(uD completion, Object value) {
        return create(completion, value);
    }

    public uD create(uD completion, Object value) {
        return (uD) s((Continuation) completion, value);
    }

    public Continuation s(Continuation completion, Object value) {
        return create(completion, value);
    }

    /** Kotlin's entry (value first, any continuation) hands on to the renamed one. */
    @Override
    @SuppressWarnings("unchecked")
    public kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation<?>) create(ForeignContinuation.of(completion), value);
    }
}
