// Stand-in for a minified facade that R8 merged with kotlinx.coroutines' scope builders; only the coroutine part.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.coroutineScope as kotlinxCoroutineScope

/**
 * R8 merged several classes under this name. Its coroutine members make scopes (the app's
 * [ContextScope]) and run scoped blocks, handing on to kotlinx-coroutines.
 */
object CoroutineUtils {
    /** CoroutineScope(context): a scope of the context, with a new Job when it has none. */
    @JvmStatic
    fun createScope(context: CoroutineContext): ContextScope =
        ContextScope(CoroutineContextView.of(if (context[Job] != null) context else context + Job()))

    /** Another name of [createScope]. */
    @JvmStatic
    fun newScope(context: CoroutineContext): ContextScope = createScope(context)

    /** Another name of [createScope]. */
    @JvmStatic
    fun scopeOf(context: CoroutineContext): ContextScope = createScope(context)

    /** coroutineScope(block) for a Java lambda of receiver and continuation. */
    @JvmStatic
    suspend fun coroutineScope(block: Any?): Any? =
        kotlinxCoroutineScope { invokeSuspend(block, tD(this.coroutineContext)) }

    /** Another name of [coroutineScope]. */
    @JvmStatic
    suspend fun runScoped(block: Any?): Any? = coroutineScope(block)

    /** A tween of the given length (the animation spec R8 merged into [Channel2]). */
    @JvmStatic
    fun makeChannel(durationMillis: Int): Channel2 = Channel2(durationMillis, 0, null)

    /**
     * tween(durationMillis, delayMillis, easing) in its compiled default-argument form: bit 0 of
     * the mask asks for the default length (300 ms), bit 1 for no delay, bit 2 for the default
     * easing (none given).
     */
    @JvmStatic
    fun createChannel(durationMillis: Int, delayMillis: Int, easing: Any?, defaults: Int): Channel2 =
        Channel2(
            if (defaults and 1 != 0) 300 else durationMillis,
            if (defaults and 2 != 0) 0 else delayMillis,
            if (defaults and 4 != 0) null else easing,
        )

    /** Whether the scope's job (if it has one) is still active. */
    @JvmStatic
    fun isActive(scope: Any?): Boolean = CoroutineLauncher.scopeOf(scope).isActive

    // Added for the screens PlexLinkContent and ChannelGuideUi.
    /** Modifier.clip(shape), as [ClipModifier.clip]. */
    @JvmStatic
    fun clip(modifier: Any?, shape: Any?): UiModifier = ClipModifier.clip(modifier, shape)

    /** Modifier.clip(shape) under its minified name, as [ClipModifier.clip]. */
    @JvmStatic
    fun o(modifier: Any?, shape: Any?): UiModifier = ClipModifier.clip(modifier, shape)

    /** Another name of [coroutineScope] (LogoLookup's logo-status check). */
    @JvmStatic
    suspend fun run(block: Any?): Any? = coroutineScope(block)

    // Added for MediaCards.

    /** `Modifier.drawWithContent(onDraw)`: nothing is drawn, so the modifier is inert. */
    @JvmStatic
    fun w(modifier: Any?, onDraw: Any?): UiModifier = InertModifier.of("CoroutineUtils.w", modifier, onDraw)
}
