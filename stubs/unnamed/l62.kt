// Stand-in for a minified class that R8 merged with kotlinx.coroutines' builders and flow operators; only the coroutine part.
@file:OptIn(ExperimentalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.shareIn

/**
 * R8 merged several classes under this name. Its coroutine members (launch, first, combine,
 * distinctUntilChanged, shareIn and the context element defaults) hand on to [CoroutineLauncher].
 */
object l62 {
    /** launch(scope, context, start, block) with the defaults the mask asks for. */
    @JvmStatic
    fun a0(scope: Any?, context: Any?, start: Any?, block: Any?, defaults: Int): Nn1 =
        CoroutineLauncher.launch(scope, context, start, block, defaults)

    /** stateIn(flow, scope, started, initialValue): a state flow shared in the scope. */
    @JvmStatic
    fun m0(flow: Any?, scope: Any?, started: Any?, initialValue: Any?): l01 =
        l01(CoroutineLauncher.stateFlowOf(flow, scope, started, initialValue))

    /** first(flow): the first value the flow emits. */
    @JvmStatic
    suspend fun L(flow: Any?): Any? = CoroutineLauncher.first(flow)

    /** distinctUntilChanged(flow). */
    @JvmStatic
    fun D(flow: Any?): ZY = CoroutineLauncher.distinctUntilChanged(flow)

    /** combine(first, second, third, transform) for a Java lambda of the three values and a continuation. */
    @JvmStatic
    fun x(first: Any?, second: Any?, third: Any?, transform: Any?): e00 =
        e00(combine(CoroutineLauncher.flowOf(first), CoroutineLauncher.flowOf(second), CoroutineLauncher.flowOf(third)) { a, b, c ->
            invokeSuspend(transform, a, b, c)
        })

    /** combine(first, second, third, fourth, transform) for a Java lambda of the four values and a continuation. */
    @JvmStatic
    fun w(first: Any?, second: Any?, third: Any?, fourth: Any?, transform: Any?): e00 =
        e00(combine(
            CoroutineLauncher.flowOf(first), CoroutineLauncher.flowOf(second),
            CoroutineLauncher.flowOf(third), CoroutineLauncher.flowOf(fourth),
        ) { a, b, c, d -> invokeSuspend(transform, a, b, c, d) })

    /** map(flow, transform) for a Java lambda of the value and a continuation. */
    @JvmStatic
    fun q0(flow: Any?, transform: Any?): ZY = CoroutineLauncher.map(flow, transform)

    /** shareIn(flow, scope, started, replay): a hot flow shared in the scope. */
    @JvmStatic
    fun l0(flow: Any?, scope: Any?, started: Any?, replay: Int): j01 =
        j01(CoroutineLauncher.flowOf(flow).shareIn(CoroutineLauncher.scopeOf(scope), CoroutineLauncher.sharingStartedOf(started), replay))

    /** Element plus context, under the renamed context type. */
    @JvmStatic
    fun g0(element: CoroutineContext, context: CoroutineContext): kE = CoroutineLauncher.plus(element, context)

    /** Element get(key). */
    @JvmStatic
    fun Q(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): iE? = CoroutineLauncher.Q(element, key)

    /** Element minusKey(key). */
    @JvmStatic
    fun c0(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): kE = CoroutineLauncher.c0(element, key)

    // Compose: androidx.activity.compose.BackHandler merged under this name.

    /** BackHandler(enabled, onBack) with the mask of defaulted arguments last. */
    @JvmStatic
    fun a(enabled: Boolean, onBack: Any?, composer: Any?, changed: Int, defaults: Int) =
        BackHandlers.backHandler(enabled, onBack, composer, changed, defaults)

    // Androidx.compose.foundation.lazy's LazyColumn merged under this name.

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement,
     * horizontalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content) in its
     * compiled form: a "list" node holding every item that the content adds.
     */
    @JvmStatic
    fun d(modifier: Any?, state: Any?, contentPadding: Any?, reverseLayout: Boolean, arrangement: Any?,
            horizontalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, overscrollEffect: Any?,
            content: Any?, composer: Any?, changed: Int, defaults: Int) =
        LazyListNodes.list(composer, "list", modifier, content)

    // Added for SeasonListKt: LazyRow, as [d] is LazyColumn.

    /** LazyRow in its compiled form (the same arguments as [d]): a "row" node holding every item. */
    @JvmStatic
    fun e(modifier: Any?, state: Any?, contentPadding: Any?, reverseLayout: Boolean, arrangement: Any?,
            verticalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, overscrollEffect: Any?,
            content: Any?, composer: Any?, changed: Int, defaults: Int) =
        LazyListNodes.list(composer, "row", modifier, content)

    // Added for MediaLabels: material icons' Filled.Check.
    @JvmStatic
    fun R(): ka0 = ka0("Filled.Check", emptyList())

    // Added for TvActionButtons: tv-material3 IconButtonDefaults.colors(contentColor,
    // disabledContentColor) with its default mask; nothing is drawn, so the colours are kept as given
    // (the containers unspecified, 16).
    @JvmStatic
    fun V(contentColor: Long, disabledContentColor: Long, composer: Any?, defaults: Int): ChipColors =
        ChipColors(16L, contentColor, 16L, disabledContentColor)
}
