// Stand-in for kotlinx.coroutines job and dispatch internals (the Job key, JobSupport's handler nodes, DispatchedTask's resume, the thread-context update) under renamed names.
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.ThreadContextElement

/** A coroutine's job under a renamed name: kotlinx-coroutines' own Job. */
typealias TaskJob = Job

/** The handle that removes a completion handler again. */
typealias HandlerDisposable = DisposableHandle

/** A job made by hand (JobImpl): kotlinx-coroutines' CompletableJob. */
typealias TaskJobImpl = CompletableJob

/** JobImpl(parent): a new job made by hand, a child of [parent] when one is given. */
fun TaskJobImpl(parent: Job?): CompletableJob = Job(parent)

/** Keys of the context elements the job helpers read. */
object JobKeys {
    /** The key under which a coroutine context holds its job. */
    @JvmField
    val job: CoroutineContext.Key<Job> = Job
}

/** isActive under the call form the renamed callers use. */
fun Job.isActive(): Boolean = isActive

/** The exception that tells why the job was cancelled (or is cancelling). */
@OptIn(InternalCoroutinesApi::class)
fun Job.cancellationException(): CancellationException = getCancellationException()

/** A job that takes handler nodes directly (JobSupport's invokeOnCompletionInternal). */
interface TaskJobSupport {
    fun attachHandler(invokeImmediately: Boolean, handler: CompletionHandlerNode): DisposableHandle
}

/**
 * A completion handler node (JobNode): told whether it runs when the job starts cancelling or only
 * when it completes, and called with the cause.
 */
abstract class CompletionHandlerNode {
    /** True when the handler runs as soon as the job starts cancelling. */
    abstract fun isCancelling(): Boolean

    /** Called with the cancellation cause, or null when the job completed normally. */
    abstract fun onCancelled(cause: Throwable?)

    fun onCancelling(): Boolean = isCancelling()

    fun invoke(cause: Throwable?) {
        onCancelled(cause)
    }
}

/**
 * A task that resumes a continuation with a stored state (DispatchedTask): the state is either a
 * value or a [Failure].
 */
abstract class DispatchedResumeTask {
    @Volatile
    @JvmField
    var state: Any? = null

    /** The cause when [state] is a failure, else null. */
    open fun exceptionalResult(state: Any?): Throwable? = (state as? Failure)?.cause

    /** The value that [state] holds when it is not a failure. */
    open fun successfulResult(state: Any?): Any? = state

    /** A failed state. */
    class Failure(@JvmField val cause: Throwable)

    companion object {
        /** Reads and writes [state] atomically. */
        @JvmField
        val stateUpdater: AtomicReferenceFieldUpdater<DispatchedResumeTask, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(DispatchedResumeTask::class.java, Any::class.java, "state")
    }
}

/**
 * A continuation handed to a dispatcher (DispatchedContinuation): it wraps [continuation] and
 * keeps the precomputed thread-context count of its context.
 */
open class DispatchedHandoff(
    @JvmField val continuation: Continuation<Any?>,
    @JvmField val countOrElement: Any?,
) : Continuation<Any?> {
    override val context: CoroutineContext
        get() = continuation.context

    override fun resumeWith(result: Result<Any?>) {
        continuation.resumeWith(result)
    }
}

/** Installs and restores a context's thread-context elements around a resume (ThreadContextKt). */
object ThreadContexts {
    /** The old state when the context has no thread-context elements. */
    @JvmField
    val NO_ELEMENTS = Any()

    /** Installs each ThreadContextElement of [context]; returns their old states for [restore]. */
    @JvmStatic
    fun update(context: CoroutineContext, countOrElement: Any?): Any? {
        val saved = ArrayList<Pair<ThreadContextElement<Any?>, Any?>>()
        context.fold(Unit) { _, element ->
            if (element is ThreadContextElement<*>) {
                @Suppress("UNCHECKED_CAST")
                val threadElement = element as ThreadContextElement<Any?>
                saved.add(threadElement to threadElement.updateThreadContext(context))
            }
        }
        return if (saved.isEmpty()) NO_ELEMENTS else saved
    }

    /** Puts back the states that [update] returned, in reverse order. */
    @JvmStatic
    fun restore(context: CoroutineContext, oldState: Any?) {
        if (oldState === NO_ELEMENTS || oldState !is List<*>) return
        for (index in oldState.indices.reversed()) {
            @Suppress("UNCHECKED_CAST")
            val (element, state) = oldState[index] as Pair<ThreadContextElement<Any?>, Any?>
            element.restoreThreadContext(context, state)
        }
    }
}

/** A completion that restores the thread context itself once it completes (UndispatchedCoroutine). */
interface UndispatchedCompletion {
    /** True when the context can be restored now; false when the completion will do it later. */
    fun clearThreadContext(): Boolean
}

/** Finds the completion that takes over restoring the thread context (updateUndispatchedCompletion). */
object UndispatchedSupport {
    /**
     * The coroutines here are kotlinx-coroutines' own, whose undispatched completions are internal
     * to it, so no completion takes the context over and the caller restores it at once.
     */
    @JvmStatic
    fun updateCompletion(continuation: Continuation<*>, context: CoroutineContext, oldValue: Any?): UndispatchedCompletion? = null
}
