/*
 * A single flow class serves as three operators, chosen by which constructor is used. Each
 * operator stores a mode, an action and an upstream, and `collect` dispatches on the mode. Mode 0
 * runs the action against a `SafeCollector` wrapping the downstream collector, releases that
 * wrapper's intercepted continuation, and only then collects upstream straight into the downstream
 * collector. Mode 1 gets an optional `Throwable` from `catchImpl` and passes a non-null one,
 * together with the downstream collector, to the action. Mode 2 collects upstream through an
 * `ActionCollector`. Modes 0 and 1 keep their progress in their own continuation frames, with
 * labels 0 to 2.
 */
package unnamed

/**
 * Flow wrapper with three modes: 0 runs an action on a safe collector before collecting
 * upstream, 1 hands an upstream failure to a handler, 2 forwards upstream values through
 * an action collector.
 */
class CatchingFlow2 : Flow {
    val mode: Int
    /**
     * Stored as a `SuspendLambda` but cast back to `Function2` or `Function3` according to `mode`,
     * so the cast in `collect` must match the constructor that set the mode.
     */
    val action: SuspendLambda
    val upstream: Flow

    /**
     * The three constructors differ only in parameter types and order. `(Flow, Function2)` gives
     * mode 2, `(Flow, Function3)` gives mode 1, and `(Function2, Flow)` gives mode 0.
     */
    constructor(upstream: Flow, action: Function2) {
        this.mode = 2
        this.upstream = upstream
        this.action = action as SuspendLambda
    }

    constructor(upstream: Flow, action: Function3) {
        this.mode = 1
        this.upstream = upstream
        this.action = action as SuspendLambda
    }

    constructor(action: Function2, upstream: Flow) {
        this.mode = 0
        this.action = action as SuspendLambda
        this.upstream = upstream
    }

    override fun collect(collector: FlowCollector?, completion: Continuation?): Any? {
        when (this.mode) {
            0 -> {
                var continuation: OnStartContinuation? = null
                if (completion is OnStartContinuation) {
                    val label = completion.label
                    if ((label and Int.MIN_VALUE) != 0) {
                        completion.label = label - Int.MIN_VALUE
                        continuation = completion
                    }
                }
                if (continuation == null) {
                    continuation = OnStartContinuation(this, completion)
                }
                val result = continuation.result
                val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val owner: CatchingFlow2?
                val downstream: FlowCollector?
                val safeCollector: ContinuationImpl?
                when (continuation.label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        // The `SafeCollector` is built from this frame's context, and
                        // `checkNotNull` fails if no context is present.
                        val context = continuation._context
                        Intrinsics.checkNotNull(context)
                        val created = SafeCollector(collector, context)
                        val actionResult: Any?
                        try {
                            val action = this.action
                            // The owner, collector and wrapper are saved before the action is
                            // invoked, so an action that suspends can resume into state 1 with
                            // everything it needs.
                            continuation.owner = this
                            continuation.collector = collector
                            continuation.safeCollector = created
                            continuation.label = 1
                            actionResult = (action as Function2).invoke(created, continuation)
                        } catch (e: Throwable) {
                            // The wrapper is released on this failure path as well as after
                            // success, so every non-suspending exit from states 0 and 1 releases
                            // it.
                            created.releaseIntercepted()
                            throw e
                        }
                        if (actionResult === coroutineSuspended) {
                            return coroutineSuspended
                        }
                        owner = this
                        downstream = collector
                        safeCollector = created
                    }
                    1 -> {
                        safeCollector = continuation.safeCollector
                        downstream = continuation.collector
                        owner = continuation.owner
                        try {
                            ResultKt.throwOnFailure(result)
                        } catch (e: Throwable) {
                            // A failure delivered on resumption releases the wrapper before it is
                            // rethrown, matching the state 0 path.
                            safeCollector!!.releaseIntercepted()
                            throw e
                        }
                    }
                    2 -> {
                        ResultKt.throwOnFailure(result)
                        return Unit.INSTANCE
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                safeCollector!!.releaseIntercepted()
                val upstream = owner!!.upstream
                // The saved references are cleared before upstream is collected, because state 2
                // only checks the result and returns.
                continuation.owner = null
                continuation.collector = null
                continuation.safeCollector = null
                continuation.label = 2
                // Upstream is collected into the original downstream collector, not into the
                // `SafeCollector`, which has already been released.
                if (upstream.collect(downstream, continuation) === coroutineSuspended) {
                    return coroutineSuspended
                }
                return Unit.INSTANCE
            }
            1 -> {
                var continuation: CatchContinuation? = null
                if (completion is CatchContinuation) {
                    val label = completion.label
                    if ((label and Int.MIN_VALUE) != 0) {
                        completion.label = label - Int.MIN_VALUE
                        continuation = completion
                    }
                }
                if (continuation == null) {
                    continuation = CatchContinuation(this, completion)
                }
                var result = continuation.result
                val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
                var downstream = collector
                val owner: CatchingFlow2?
                when (continuation.label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        continuation.owner = this
                        continuation.collector = downstream
                        continuation.label = 1
                        // The label is set to 1 first, so a suspended `catchImpl` resumes into
                        // branch 1, where its result is read the same way.
                        result = CoroutineOperators.catchImpl(this.upstream, downstream, continuation)
                        if (result === coroutineSuspended) {
                            return coroutineSuspended
                        }
                        owner = this
                    }
                    1 -> {
                        downstream = continuation.collector
                        owner = continuation.owner
                        ResultKt.throwOnFailure(result)
                    }
                    2 -> {
                        ResultKt.throwOnFailure(result)
                        return Unit.INSTANCE
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A null result means there is nothing to hand to the action, and collection ends
                // with `Unit`.
                val error = result as Throwable?
                if (error != null) {
                    val action = owner!!.action
                    continuation.owner = null
                    continuation.collector = null
                    continuation.label = 2
                    // The action receives the downstream collector and the caught error. Its own
                    // suspension resumes into state 2, which only checks for failure.
                    if ((action as Function3).invoke(downstream, error, continuation) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return Unit.INSTANCE
            }
            else -> {
                val action = this.action
                // Mode 2 keeps no frame of its own; upstream receives the caller's completion
                // directly.
                val wrapped = ActionCollector(collector, action as Function2)
                val result = this.upstream.collect(wrapped, completion)
                // Any non-suspended result is turned into `Unit`, so the action collector's return
                // value never reaches the caller.
                return if (result !== CoroutineSingletons.COROUTINE_SUSPENDED) Unit.INSTANCE else result
            }
        }
    }
}
