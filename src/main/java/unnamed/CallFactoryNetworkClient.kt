/*
 * Holds one HTTP call source, with equality, hash and text all based on that source alone.
 * `callAndClose` runs a request as a state machine over a `CallContinuation`. Label 0 converts the
 * request. Label 1 resumes after conversion and starts the call. Label 2 resumes with the raw
 * response and runs the block. Label 3 resumes after the block. Between suspensions the frame
 * carries the block, the factory and later the open response, and each is dropped or replaced once
 * its stage is done.
 */
package unnamed

import java.io.Closeable

class CallFactoryNetworkClient(
    val callFactory: HttpCallSource,
) {
    /**
     * Two clients are equal exactly when their call sources are equal, so `hashCode` must keep
     * using this same single field to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is CallFactoryNetworkClient) return false
        return Intrinsics.areEqual(this.callFactory, other.callFactory)
    }

    override fun hashCode(): Int = this.callFactory.hashCode()

    override fun toString(): String = "CallFactoryNetworkClient(callFactory=" + this.callFactory + ")"

    companion object {
        @JvmStatic
        fun callAndClose(
            callFactory: HttpCallSource?,
            request: NetworkRequestData?,
            handler: ResponseBlock?,
            completion: ContinuationImpl?,
        ): Any? {
            var factory = callFactory
            var block: Function2? = handler
            var continuation: CallContinuation? = null
            // A caller resuming this frame passes its own `CallContinuation` with the top bit of
            // `label` set. Clearing that bit (`Int.MIN_VALUE + 2` becomes 2) reuses the frame; any
            // other completion gets a fresh one.
            if (completion is CallContinuation) {
                val label = completion.label
                if ((label and Int.MIN_VALUE) != 0) {
                    completion.label = label - Int.MIN_VALUE
                    continuation = completion
                }
            }
            if (continuation == null) {
                continuation = CallContinuation(completion)
            }
            var result = continuation.result
            val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
            var closeable: Closeable? = null
            var failure: Throwable? = null
            // These flags decide which later stages still run. State 2 skips making the call, and
            // state 3 skips both the call and the block, leaving only the close.
            var needsCall = true
            var needsBlock = true
            when (continuation.label) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    continuation.saved = handler
                    continuation.callFactory = factory
                    continuation.label = 1
                    // The label is set to 1 before converting, so a suspended conversion resumes
                    // into branch 1 with the `HttpRequest` as `result`.
                    result = NetworkConversions.toHttpRequest(request, continuation)
                    if (result === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                1 -> {
                    factory = continuation.callFactory
                    block = continuation.saved as Function2?
                    ResultKt.throwOnFailure(result)
                }
                2 -> {
                    block = continuation.saved as Function2?
                    ResultKt.throwOnFailure(result)
                    // State 2 is entered only when the call's callback resumes the frame, and
                    // `result` then holds the raw response.
                    needsCall = false
                }
                3 -> {
                    closeable = continuation.saved as Closeable?
                    try {
                        ResultKt.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    needsCall = false
                    needsBlock = false
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            if (needsCall) {
                // `result` is the converted request here, either returned directly in state 0 or
                // delivered on resumption in state 1.
                val httpRequest = result as HttpRequest?
                val call = (factory as HttpCallFactory).newCall(httpRequest)
                continuation.saved = block
                // The factory is not needed once `newCall` has run, so the frame drops it before
                // suspending.
                continuation.callFactory = null
                continuation.label = 2
                // Enqueue the call and suspend until its callback resumes this continuation
                val cancellable = CancellableContinuationImpl(1, IntrinsicsKt.intercepted(continuation))
                cancellable.initCancellability()
                val callback = CallCallback(call, 0, cancellable)
                call.enqueue(callback)
                // The same callback object is also registered as the cancellation handler.
                cancellable.invokeOnCancellation(callback)
                result = cancellable.getResult()
                if (result === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            if (needsBlock) {
                // `result` is the raw response, which must be closed whatever the block does. It
                // is saved in the frame before the block runs, so state 3 can still close it after
                // the block suspends.
                closeable = result as Closeable?
                try {
                    val response = NetworkConversions.toNetworkResponse(closeable as HttpResponse?)
                    continuation.saved = closeable
                    continuation.label = 3
                    // If `handler` was null, `block!!` throws here. The exception is caught like
                    // any block failure, so the response is still closed before it is rethrown.
                    result = block!!.invoke(response, continuation)
                } catch (e: Throwable) {
                    failure = e
                }
                // When the block suspends, the response stays open and is closed only after
                // resumption in state 3.
                if (failure == null && result === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            // The failure is rethrown while `closeFinally` closes the response with it as the
            // cause, so an error from closing is attached to the failure instead of replacing it.
            if (failure != null) {
                try {
                    throw failure
                } finally {
                    CloseableKt.closeFinally(closeable, failure)
                }
            }
            CloseableKt.closeFinally(closeable, null)
            // On success the block's own result is returned, and the response has already been
            // closed.
            return result
        }
    }
}
