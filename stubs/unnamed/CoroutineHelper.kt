// Stand-in for a minified facade that R8 merged with kotlinx.coroutines' builders and flow operators; only the coroutine part.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine as kotlinxCombine

/**
 * R8 merged several classes under this name. Its coroutine members hand on to [CoroutineLauncher]
 * and kotlinx-coroutines; suspend lambdas from the Java code are run through [invokeSuspend].
 */
object CoroutineHelper {
    /**
     * Whether a saved source's provider ([provider], looked up by its provider id) is there to
     * serve it (the home state builder counts only those sources as waiting for a sync).
     */
    @JvmStatic
    fun matches(instance: com.dordavan.source.api.SourceInstance, provider: SourceEntry?): Boolean =
        provider != null && provider.providerId == instance.providerId

    /** launch(scope, context, start, block) with the defaults the mask asks for. */
    @JvmStatic
    fun launch(scope: Any?, context: Any?, start: Any?, block: Any?, defaults: Int): Nn1 =
        CoroutineLauncher.launch(scope, context, start, block, defaults)

    /** runBlocking(context, block). */
    @JvmStatic
    fun runBlocking(context: CoroutineContext?, block: Any?): Any? = CoroutineLauncher.runBlocking(context, block)

    /** withContext(context, block) for a Java lambda of receiver and continuation. */
    @JvmStatic
    suspend fun withContext(context: CoroutineContext, block: Any?): Any? = CoroutineLauncher.withContext(context, block)

    /** Another name of [withContext]. */
    @JvmStatic
    suspend fun runWithContext(context: CoroutineContext, block: Any?): Any? = CoroutineLauncher.withContext(context, block)

    /** withContext(context) { ... } from Kotlin callers. */
    @JvmStatic
    suspend fun <T> runIn(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        CoroutineLauncher.withContext(context, block)

    /** async(scope, context, start, block) with Kotlin's defaults; the block may be a Java suspend lambda. */
    @JvmStatic
    fun async(scope: Any?, context: CoroutineContext? = null, start: Any? = null, block: Any?): Deferred<Any?> =
        CoroutineLauncher.asyncIn(scope, context, start, block, 0)

    /** first(flow). */
    @JvmStatic
    suspend fun L(flow: Any?): Any? = CoroutineLauncher.first(flow)

    /** Another name of [L]. */
    @JvmStatic
    suspend fun first(flow: Any?): Any? = CoroutineLauncher.first(flow)

    /** Another name of [L]. */
    @JvmStatic
    suspend fun firstValue(flow: Any?): Any? = CoroutineLauncher.first(flow)

    /** first(flow, predicate) for a Java predicate of the value and a continuation. */
    @JvmStatic
    suspend fun first(flow: Any?, predicate: Any?): Any? = collectUntilFirst(flow, predicate)

    /** first(flow, predicate) for a Java predicate of the value and a continuation. */
    @JvmStatic
    suspend fun collectUntilFirst(flow: Any?, predicate: Any?): Any? =
        CoroutineLauncher.flowOf(flow).first { value -> invokeSuspend(predicate, value) as Boolean }

    /** distinctUntilChanged(flow). */
    @JvmStatic
    fun distinctUntilChanged(flow: Any?): ZY = CoroutineLauncher.distinctUntilChanged(flow)

    /** Another name of [distinctUntilChanged]. */
    @JvmStatic
    fun distinct(flow: Any?): ZY = CoroutineLauncher.distinctUntilChanged(flow)

    /** drop(flow, count). */
    @JvmStatic
    fun drop(flow: Any?, count: Int): ZY = ZY.of(CoroutineLauncher.flowOf(flow).drop(count))

    /** flowOn(flow, context). */
    @JvmStatic
    fun flowOn(flow: Any?, context: CoroutineContext): ZY = ZY.of(CoroutineLauncher.flowOf(flow).flowOn(context))

    /** A flow of the renamed kinds under the renamed flow type. */
    @JvmStatic
    fun toFlow(flow: Any?): ZY = ZY.of(CoroutineLauncher.flowOf(flow))

    /** combine(first, second, third, fourth, transform) for a Java lambda of the four values and a continuation. */
    @JvmStatic
    fun combine(first: Any?, second: Any?, third: Any?, fourth: Any?, transform: Any?): ZY =
        ZY.of(kotlinxCombine(
            CoroutineLauncher.flowOf(first), CoroutineLauncher.flowOf(second),
            CoroutineLauncher.flowOf(third), CoroutineLauncher.flowOf(fourth),
        ) { a, b, c, d -> invokeSuspend(transform, a, b, c, d) })

    /** collect(flow, action) for a Java action of the value and a continuation. */
    @JvmStatic
    suspend fun collect(flow: Any?, action: Any?) {
        CoroutineLauncher.flowOf(flow).collect { value -> invokeSuspend(action, value) }
    }

    /** collectLatest(flow, action) for a Java action of the value and a continuation. */
    @JvmStatic
    suspend fun collectLatest(flow: Any?, action: Any?) {
        CoroutineLauncher.flowOf(flow).collectLatest { value -> invokeSuspend(action, value) }
    }

    /** emitAll(collector, flow): emits every value of the flow into the collector. */
    @JvmStatic
    suspend fun emitAll(collector: Any?, flow: Any?) {
        (aZ.of(collector) as FlowCollector<Any?>).emitAll(CoroutineLauncher.flowOf(flow))
    }

    /** The value of a state holding a number, as an int (an R8 outline of state reads). */
    @JvmStatic
    fun readInt(state: State): Int = CoroutineLauncher.readCount(state)

    /** Another name of [readInt]. */
    @JvmStatic
    fun getInt(state: State): Int = CoroutineLauncher.readCount(state)

    /** Sets a state to an int. */
    @JvmStatic
    fun setInt(state: MutableState, value: Int) = CoroutineLauncher.setCount(state, value)

    /** Sets a state to a flag. */
    @JvmStatic
    fun writeFlag(state: MutableState, value: Boolean) = CoroutineLauncher.writeFlag(state, value)

    /**
     * emitAll as the hand-compiled state machines call it, with their continuation passed
     * explicitly; returns COROUTINE_SUSPENDED when it suspends.
     */
    @JvmStatic
    fun collectUntil(collector: Any?, flow: Any?, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { emitAll(collector, flow) }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    // Compose: androidx.activity.compose.BackHandler merged under this name.

    /** BackHandler(enabled, onBack) with the mask of defaulted arguments last. */
    @JvmStatic
    fun launchIf(enabled: Boolean, onBack: Any?, composer: Any?, changed: Int, defaults: Int) =
        BackHandlers.backHandler(enabled, onBack, composer, changed, defaults)

    // Compose: LazyColumn merged under this name.

    /** LazyColumn(...) with the mask of defaulted arguments last; every item is composed (see [LazyListNodes]). */
    @JvmStatic
    fun lazyColumn(modifier: Any?, state: Any?, contentPadding: Any?, reverseLayout: Boolean, arrangement: Any?, alignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, overscroll: Any?, content: Any?, composer: Any?, changed: Int, defaults: Int) = LazyListNodes.list(composer, "list", modifier, content)

    // Added for the screens PlexLinkContent and ChannelGuideUi.
    /** BackHandler(enabled, onBack) with the mask of defaulted arguments last, under the name the link screen calls. */
    @JvmStatic
    fun BackHandler(enabled: Boolean, onBack: Any?, composer: Any?, changed: Int, defaults: Int) =
        BackHandlers.backHandler(enabled, onBack, composer, changed, defaults)

    // the compiled name of launch with defaults, which the browse screen's lambdas call.

    /** launch's default-argument form as javac sees it: launch$default(scope, context, start, block, mask). */
    @JvmStatic
    @JvmName("launch\$default")
    fun launchWithDefaults(scope: Any?, context: Any?, start: Any?, block: Any?, defaults: Int): Nn1 =
        CoroutineLauncher.launch(scope, context, start, block, defaults)
}
