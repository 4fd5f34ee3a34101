// Stand-in for kotlinx.coroutines' builders, context helpers and flow operators under the renamed facade CoroutineLauncher.
@file:OptIn(InternalCoroutinesApi::class, ExperimentalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.runBlocking as kotlinxRunBlocking
import kotlinx.coroutines.withContext as kotlinxWithContext
import kotlinx.coroutines.flow.Flow as KotlinxFlow
import kotlinx.coroutines.flow.combine as kotlinxCombine
import kotlinx.coroutines.flow.distinctUntilChanged as kotlinxDistinctUntilChanged

/**
 * Starts coroutines and builds flows for the Java code, handing the work on to kotlinx-coroutines.
 *
 * The Java code passes its suspend lambdas (compiled state machines) as plain two-argument
 * functions: receiver and continuation. They are run through [invokeSuspend]; the receiver a
 * launched lambda gets is a [tD] of the coroutine's context (so it passes a cast to any of the
 * scope's renamed names), and the coroutine itself is the renamed job [Nn1].
 *
 * Calls follow the compiled form of Kotlin's default arguments: a trailing int whose bit 0 asks for
 * the default context and bit 1 for the default start. The job launch returns is an [Nn1], which
 * is every renamed name of a job.
 */
object CoroutineLauncher {
    /** launch(scope, context, start, block) with the defaults the mask asks for. */
    @JvmStatic
    fun launch(scope: Any?, context: Any?, start: Any?, block: Any?, defaults: Int): Nn1 {
        val coroutineContext = if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context as CoroutineContext
        val coroutineStart = if (defaults and 2 != 0 || start == null) CoroutineStart.DEFAULT else startOf(start)
        val newContext = scopeOf(scope).newCoroutineContext(coroutineContext)
        val coroutine = LaunchedCoroutine(newContext, active = !coroutineStart.isLazy)
        val body: suspend CoroutineScope.() -> Any? = { invokeSuspend(block, tD(this.coroutineContext)) }
        if (coroutineStart.isLazy) {
            coroutine.lazyBody = body.createCoroutineUnintercepted(coroutine, coroutine)
        } else {
            coroutine.start(coroutineStart, coroutine, body)
        }
        return coroutine
    }

    /** launch(scope, context, start) { ... } from Kotlin callers, with Kotlin's defaults. */
    @JvmStatic
    fun launch(scope: Any?, context: CoroutineContext? = null, start: Any? = null, block: suspend CoroutineScope.() -> Unit): Nn1 =
        launch(scope, context, start, block, 0)

    /** Another name of [launch], with Kotlin's defaults; the block may be a Java suspend lambda. */
    @JvmStatic
    fun launchTask(scope: Any?, context: CoroutineContext? = null, start: Any? = null, block: Any?): Nn1 =
        launch(scope, context, start, block, 0)

    /** The minified name of [launch]. */
    @JvmStatic
    fun a0(scope: Any?, context: Any?, start: Any?, block: Any?, defaults: Int): Nn1 =
        launch(scope, context, start, block, defaults)

    /** runBlocking(context, block): runs the lambda on this thread until it completes. */
    @JvmStatic
    fun runBlocking(context: CoroutineContext?, block: Any?): Any? =
        kotlinxRunBlocking(context ?: EmptyCoroutineContext) { invokeSuspend(block, tD(this.coroutineContext)) }

    /** The minified name of [runBlocking]. */
    @JvmStatic
    fun j0(context: CoroutineContext?, block: Any?): Any? = runBlocking(context, block)

    /** withContext(context, block) for a Java lambda of receiver and continuation. */
    @JvmStatic
    suspend fun withContext(context: CoroutineContext, block: Any?): Any? =
        kotlinxWithContext(context) { invokeSuspend(block, tD(this.coroutineContext)) }

    /** withContext(context) { ... } from Kotlin callers (hidden from Java, where it would make a Function2 block ambiguous). */
    @JvmStatic
    @JvmSynthetic
    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinxWithContext(context, block)

    /** Another name of [launch]. */
    @JvmStatic
    fun launchIn(scope: Any?, context: Any?, start: Any?, block: Any?, defaults: Int): Nn1 =
        launch(scope, context, start, block, defaults)

    /** async(scope, context, start, block) with the defaults the mask asks for. */
    @JvmStatic
    fun asyncIn(scope: Any?, context: Any?, start: Any?, block: Any?, defaults: Int): Deferred<Any?> {
        val coroutineContext = if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context as CoroutineContext
        val coroutineStart = if (defaults and 2 != 0 || start == null) CoroutineStart.DEFAULT else startOf(start)
        return scopeOf(scope).async(coroutineContext, coroutineStart) { invokeSuspend(block, tD(this.coroutineContext)) }
    }

    /** Another name of [withContext]. */
    @JvmStatic
    suspend fun runOn(context: CoroutineContext, block: Any?): Any? = withContext(context, block)

    /** collect(flow, action) for a Java action of the value and a continuation. */
    @JvmStatic
    suspend fun collectFlow(flow: Any?, action: Any?) {
        flowOf(flow).collect { value -> invokeSuspend(action, value) }
    }

    /** first(flow, predicate) for a Java predicate of the value and a continuation. */
    @JvmStatic
    suspend fun firstWhere(flow: Any?, predicate: Any?): Any? =
        flowOf(flow).first { value -> invokeSuspend(predicate, value) as Boolean }

    /** Element plus context (CoroutineContext.Element's plus) under the renamed context type. */
    @JvmStatic
    fun g0(element: CoroutineContext, context: CoroutineContext): kE = plus(element, context)

    /** Element get(key): the element itself when the key is its own, else null. */
    @JvmStatic
    fun Q(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): iE? =
        if (element.key == key) element as iE else null

    /** Element minusKey(key): the empty context when the key is its own, else the element. */
    @JvmStatic
    fun c0(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): kE =
        CoroutineContextView.of(if (element.key == key) EmptyCoroutineContext else element)

    /** Another name of [g0]. */
    @JvmStatic
    fun plusContext(element: CoroutineContext, context: CoroutineContext): kE = plus(element, context)

    /** Another name of [Q]. */
    @JvmStatic
    fun getElement(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): iE? = Q(element, key)

    /** Another name of [c0]. */
    @JvmStatic
    fun minusContextKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): kE = c0(element, key)

    /** Two contexts joined, as context + context. */
    @JvmStatic
    fun plus(first: CoroutineContext, second: CoroutineContext): kE {
        val left = if (first is CoroutineContextView) first.delegate else first
        val right = if (second is CoroutineContextView) second.delegate else second
        return CoroutineContextView.of(left + right)
    }

    /** Another name of [plus]. */
    @JvmStatic
    fun createContext(first: CoroutineContext, second: CoroutineContext): kE = plus(first, second)

    /** stateIn(flow, scope, started, initialValue): a state flow shared in the scope. */
    @JvmStatic
    fun <T> stateIn(flow: Any?, scope: Any?, started: Any?, initialValue: T): StateFlowAdapter<T> =
        StateFlowAdapter(stateFlowOf(flow, scope, started, initialValue))

    /** combine(first, second, third, transform) for a Java lambda of the three values and a continuation. */
    @JvmStatic
    fun combine(first: Any?, second: Any?, third: Any?, transform: Any?): ZY =
        ZY.of(kotlinxCombine(flowOf(first), flowOf(second), flowOf(third)) { a, b, c -> invokeSuspend(transform, a, b, c) })

    /**
     * combine(flows, transform) for a Java lambda of the array of latest values and a continuation;
     * a lambda of five values (kotlinx's combine of five flows) gets them one by one.
     */
    @JvmStatic
    fun combineArray(flows: Array<*>, transform: Any?): ZY =
        ZY.of(kotlinxCombine(flows.map { flowOf(it) }) { values ->
            if (values.size == 5 && transform is kotlin.jvm.functions.Function6<*, *, *, *, *, *, *>) invokeSuspend(transform, *values)
            else invokeSuspend(transform, values)
        })

    /** combine(first, second, transform) for a Java lambda of the two values and a continuation. */
    @JvmStatic
    fun combine(first: Any?, second: Any?, transform: Any?): ZY =
        ZY.of(kotlinxCombine(flowOf(first), flowOf(second)) { a, b -> invokeSuspend(transform, a, b) })

    /** map(flow, transform) for a Java lambda of the value and a continuation. */
    @JvmStatic
    fun map(flow: Any?, transform: Any?): ZY = ZY.of(flowOf(flow).map { value -> invokeSuspend(transform, value) })

    /** distinctUntilChanged(flow). */
    @JvmStatic
    fun distinctUntilChanged(flow: Any?): ZY = ZY.of(flowOf(flow).kotlinxDistinctUntilChanged())

    /** first(flow): the first value the flow emits. */
    @JvmStatic
    suspend fun first(flow: Any?): Any? = flowOf(flow).first()

    /** Another name of [first]. */
    @JvmStatic
    suspend fun firstValue(flow: Any?): Any? = first(flow)

    /** Another name of [first]. */
    @JvmStatic
    suspend fun awaitFirst(flow: Any?): Any? = first(flow)

    /** Another name of [first]. */
    @JvmStatic
    suspend fun awaitValue(flow: Any?): Any? = first(flow)

    /** launchIn(flow, scope): collects the flow in a new coroutine of the scope. */
    @JvmStatic
    fun launchIn(flow: Any?, scope: Any?): Nn1 {
        val body: suspend CoroutineScope.() -> Unit = { flowOf(flow).collect {} }
        return launch(scope, null, null, body, 3)
    }

    /** The state flow behind [stateIn], under the minified names that l62's callers hold. */
    internal fun stateFlowOf(flow: Any?, scope: Any?, started: Any?, initialValue: Any?): ko1 =
        MutableStateFlow.readOnly(flowOf(flow).stateIn(scopeOf(scope), sharingStartedOf(started), initialValue))

    /**
     * The combine loop (kotlinx's combineInternal) as the compiled combine flows call it, with
     * their continuation first: collects every flow, and after each new value once all have
     * emitted, fills an array from arrayFactory with the latest values and runs transform with
     * the collector and that array. Returns COROUTINE_SUSPENDED when it suspends.
     */
    @JvmStatic
    fun combineFlows(continuation: Continuation<Any?>, collector: Any?, arrayFactory: Any?, transform: Any?, flows: Array<*>): Any? {
        val body: suspend () -> Unit = {
            kotlinxCombine(flows.map { flowOf(it) }) { values -> values }.collect { values ->
                @Suppress("UNCHECKED_CAST")
                val array = (arrayFactory as () -> Any?).invoke() as Array<Any?>
                values.copyInto(array)
                invokeSuspend(transform, collector, array)
            }
        }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    /**
     * fuse(flow, context, capacity, onBufferOverflow): the flow run in the context with the given
     * buffer. Capacity -3 (the optional channel) leaves the buffer as it is.
     */
    @JvmStatic
    fun fuse(flow: Any?, context: CoroutineContext, capacity: Int, onBufferOverflow: Zj): ZY {
        var fused = flowOf(flow)
        if (capacity != -3 || onBufferOverflow != Zj.SUSPEND) {
            fused = fused.buffer(if (capacity == -3) Channel.BUFFERED else capacity, onBufferOverflow.toBufferOverflow())
        }
        return ZY.of(fused.flowOn(context))
    }

    /** The value of a state holding a number, as an int (an R8 outline of state reads). */
    @JvmStatic
    fun readCount(state: State): Int = (state.value as Number).toInt()

    /** Another name of [readCount]. */
    @JvmStatic
    fun getCount(state: State): Int = readCount(state)

    /** Another name of [readCount]. */
    @JvmStatic
    fun intValue(state: State): Int = readCount(state)

    /** Sets a state to an int. */
    @JvmStatic
    fun setCount(state: MutableState, value: Int) {
        state.value = value
    }

    /** The value of a state holding a flag. */
    @JvmStatic
    fun readFlag(state: State): Boolean = state.value as Boolean

    /** Another name of [readFlag]. */
    @JvmStatic
    fun booleanValue(state: State): Boolean = readFlag(state)

    /** Sets a state to a flag. */
    @JvmStatic
    fun writeFlag(state: MutableState, value: Boolean) {
        state.value = value
    }

    /** A scope of the renamed kinds: a kotlinx scope as it is, the app's ScopeContext by its context. */
    internal fun scopeOf(scope: Any?): CoroutineScope = when (scope) {
        is CoroutineScope -> scope
        is ScopeContext -> tD(scope.coroutineContext)
        else -> throw IllegalArgumentException("Not a coroutine scope: $scope")
    }

    /** A flow of the renamed kinds as kotlinx sees it. */
    internal fun flowOf(flow: Any?): KotlinxFlow<Any?> = when (flow) {
        is KotlinxFlow<*> -> @Suppress("UNCHECKED_CAST") (flow as KotlinxFlow<Any?>)
        else -> throw IllegalArgumentException("Not a flow: $flow")
    }

    /** The kotlinx start mode of the same name (the renamed CoroutineStart enum keeps its names). */
    internal fun startOf(start: Any): CoroutineStart = when (start) {
        is CoroutineStart -> start
        is Enum<*> -> CoroutineStart.valueOf(start.name)
        else -> throw IllegalArgumentException("Not a coroutine start: $start")
    }

    /** A sharing policy: kotlinx's own, or WhileSubscribed(5 s) for one it does not know. */
    internal fun sharingStartedOf(started: Any?): SharingStarted = when (started) {
        is SharingStarted -> started
        null -> SharingStarted.Eagerly
        else -> SharingStarted.WhileSubscribed(5000L)
    }

    // --- the compiled name of launch with defaults,
    // which LicenseViewModel calls. If the coroutine helper adds the same member, keep one.

    /** launch's default-argument form as javac sees it: launch$default(scope, context, start, block, mask). */
    @JvmStatic
    @JvmName("launch\$default")
    fun launchWithDefaults(scope: Any?, context: Any?, start: Any?, block: Any?, defaults: Int): Nn1 =
        launch(scope, context, start, block, defaults)

    // Compose: androidx.activity.compose.BackHandler merged under this name.

    /** BackHandler(enabled, onBack) with the mask of defaulted arguments last. */
    @JvmStatic
    fun a(enabled: Boolean, onBack: Any?, composer: Any?, changed: Int, defaults: Int) =
        BackHandlers.backHandler(enabled, onBack, composer, changed, defaults)

    /** BackHandler(enabled, onBack) under the name the first-run gate calls it by. */
    @JvmStatic
    fun launchedEffect(enabled: Boolean, onBack: Any?, composer: Any?, changed: Int, defaults: Int) =
        BackHandlers.backHandler(enabled, onBack, composer, changed, defaults)

    /** BackHandler(enabled, onBack) under the name the guide calls it by. */
    @JvmStatic
    fun backHandler(enabled: Boolean, onBack: Any?, composer: Any?, changed: Int, defaults: Int) =
        BackHandlers.backHandler(enabled, onBack, composer, changed, defaults)

    // Compose: a small text composable merged under this name.

    /** A line of text (the tree shows the text; the styling is not recorded). */
    @JvmStatic
    fun statusText(text: String?, composer: Any?, changed: Int) = UiNodes.text(composer as Composer, "text", text, null)

    // Compose: LazyColumn and LazyRow merged under this name.

    /** LazyColumn(...) with the mask of defaulted arguments last; every item is composed (see [LazyListNodes]). */
    @JvmStatic
    fun lazyColumn(modifier: Any?, state: Any?, contentPadding: Any?, reverseLayout: Boolean, arrangement: Any?, alignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, overscroll: Any?, content: Any?, composer: Any?, changed: Int, defaults: Int) = LazyListNodes.list(composer, "list", modifier, content)

    /** LazyRow(...) with the mask of defaulted arguments last; every item is composed (see [LazyListNodes]). */
    @JvmStatic
    fun lazyRow(modifier: Any?, state: Any?, contentPadding: Any?, reverseLayout: Boolean, arrangement: Any?, alignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, overscroll: Any?, content: Any?, composer: Any?, changed: Int, defaults: Int) = LazyListNodes.list(composer, "row", modifier, content)

    /** LazyRow(...) with the mask of defaulted arguments last; every item is composed (see [LazyListNodes]). */
    @JvmStatic
    fun e(modifier: Any?, state: Any?, contentPadding: Any?, reverseLayout: Boolean, arrangement: Any?, alignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, overscroll: Any?, content: Any?, composer: Any?, changed: Int, defaults: Int) = LazyListNodes.list(composer, "row", modifier, content)

    // --- db helper: an app function R8 merged into this facade ---

    /** The app's guide channel id normalisation (EpgChannelIds.normalize) under the facade's name. */
    @JvmStatic
    fun normalizeId(channelId: String): String = EpgChannelIds.normalize(channelId)

    // --- conn (connections) ---

    /** [awaitFirst] keeping the flow's value type (the tracking router reads its snapshot's fields). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> awaitFirst(flow: kotlinx.coroutines.flow.Flow<T>): T = first(flow) as T

    // --- transformLatest for a Java suspend lambda
    // (collector, value, continuation), as SharedStateHolder calls it.

    /** transformLatest(flow, transform): each new value cancels the previous value's block. */
    @JvmStatic
    fun transform(flow: Any?, transform: Any?): ZY =
        ZY.of(flowOf(flow).transformLatest<Any?, Any?> { value -> invokeSuspend(transform, this, value) })

    // --- library: ResumePositionRepository's flow (kotlinx flow { emitAll(...) } over a mapped flow) ---

    /** The flow that emits what [flow] (a kotlinx Flow or a renamed one) emits. */
    @JvmStatic
    fun createFlow(flow: Any?): kotlinx.coroutines.flow.Flow<Any?> = flowOf(flow)

}

/**
 * Runs a Java suspend lambda (a function of its arguments and a continuation) from Kotlin suspend
 * code, suspending while it is suspended. The continuation it gets has the renamed type.
 */
internal suspend fun invokeSuspend(block: Any?, vararg arguments: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        val renamed = ForeignContinuation.of(continuation)
        when (arguments.size) {
            1 -> @Suppress("UNCHECKED_CAST") (block as (Any?, Any?) -> Any?).invoke(arguments[0], renamed)
            2 -> @Suppress("UNCHECKED_CAST") (block as (Any?, Any?, Any?) -> Any?).invoke(arguments[0], arguments[1], renamed)
            3 -> @Suppress("UNCHECKED_CAST") (block as (Any?, Any?, Any?, Any?) -> Any?).invoke(arguments[0], arguments[1], arguments[2], renamed)
            4 -> @Suppress("UNCHECKED_CAST") (block as (Any?, Any?, Any?, Any?, Any?) -> Any?).invoke(arguments[0], arguments[1], arguments[2], arguments[3], renamed)
            5 -> @Suppress("UNCHECKED_CAST") (block as (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?).invoke(arguments[0], arguments[1], arguments[2], arguments[3], arguments[4], renamed)
            else -> throw IllegalArgumentException("Unsupported suspend lambda arity ${arguments.size}")
        }
    }

/**
 * A coroutine started by [CoroutineLauncher.launch]: kotlinx-coroutines' own coroutine (a Job that
 * Kotlin code can join or cancel), and the renamed job type the Java code holds it as.
 * Like launch's coroutine, a failure goes to the context's exception handler.
 */
internal class LaunchedCoroutine(parentContext: CoroutineContext, active: Boolean) :
    AbstractCoroutine<Any?>(parentContext, initParentJob = true, active = active), Nn1 {
    /** The lambda of a lazily started coroutine, run when the coroutine starts. */
    var lazyBody: Continuation<Unit>? = null

    override fun handleJobException(exception: Throwable): Boolean {
        handleCoroutineException(context, exception)
        return true
    }

    override fun onStart() {
        val body = lazyBody ?: return
        lazyBody = null
        body.intercepted().resume(Unit)
    }
}

/** launch on a scope under the name launchTask, with Kotlin's defaults; the block may be a Java suspend lambda. */
fun TaskScope.launchTask(context: CoroutineContext? = null, start: Any? = null, block: Any?): Nn1 =
    CoroutineLauncher.launch(this, context, start, block, 0)
