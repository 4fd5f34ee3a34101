package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The settings screen's effects (LaunchedEffect blocks of (scope, continuation)). The first commit
 * shows each one's keys and captures, not its body; the bodies below are the project's reading of
 * them, each said on its class.
 */
abstract class SettingsEffect : Function2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { run() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    protected abstract suspend fun run()

    /** Asks [requester] for the focus after a frame (so the target's node is attached); a failed request is dropped. */
    protected suspend fun focusAfterFrame(requester: Any?) {
        if (requester == null) return
        withFrameNanos { }
        try {
            O00.requestFocus(requester)
        } catch (failure: Throwable) {
            android.util.Log.w("SettingsEffect", "Focus request failed", failure)
        }
    }
}

/** Keyed on the shown category: the view model learns it (the rail's pick, or the fallback to the first visible category). */
class SelectCategoryEffect(
    private val current: SettingsInitial?,
    private val model: SettingsViewModel,
    @Suppress("unused") private val selectedState: MutableValue,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : SettingsEffect() {
    override suspend fun run() {
        if (current != null && model.selectedCategory.value != current) model.select(current)
    }
}

/** Keyed on the category filter: a filter that names a first category selects it. */
class CategoryFilterEffect(
    private val categoryFilter: RouteState?,
    private val model: SettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : SettingsEffect() {
    override suspend fun run() {
        val initial = categoryFilter?.initial ?: return
        model.select(initial)
    }
}

/**
 * Keyed on the navigation's focus request (its token): an open dialog closes and the requested
 * row's key waits in [pendingFocusKey] for the page that shows it; the pending item is cleared.
 */
class NavigationFocusEffect(
    private val focusTarget: SettingFocusTarget?,
    @Suppress("unused") private val current: SettingsInitial?,
    @Suppress("unused") private val navigation: NavigationController?,
    private val pendingFocusKey: MutableValue,
    private val dialogState: MutableValue,
    private val pendingFocusItem: MutableValue,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : SettingsEffect() {
    override suspend fun run() {
        val target = focusTarget ?: return
        dialogState.value = null
        pendingFocusItem.value = null
        pendingFocusKey.value = target.itemKey
    }
}

/** Keyed on the pending link's id: its message becomes the status line, then the caller is told it was handled. */
class PendingLinkEffect(
    private val pendingLinkId: String?,
    private val pendingLink: PendingLink?,
    private val onLinkHandled: Function0?,
    private val statusMessage: MutableValue,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : SettingsEffect() {
    override suspend fun run() {
        if (pendingLinkId == null || pendingLink == null) return
        if (pendingLink.message != null) statusMessage.value = pendingLink.message
        onLinkHandled?.invoke()
    }
}

/**
 * Keyed on the rail's pick counter: after a pick from the rail (the category changed while the rail
 * has the focus is left alone) the page's content takes the focus; the category is remembered as
 * the previous one.
 */
class CategoryChangeEffect(
    private val previousCategory: MutableValue,
    private val currentCategory: MutableValue,
    private val railFocused: MutableValue,
    private val contentFocus: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : SettingsEffect() {
    override suspend fun run() {
        val previous = previousCategory.value
        val current = currentCategory.value
        previousCategory.value = current
        if (previous != null && railFocused.value != true) focusAfterFrame(contentFocus)
    }
}

/** Keyed on the focus target's token: the list's target row (the one holding [focusRequester]) takes the focus. */
class FocusTargetEffect(
    private val focusTarget: SettingFocusTarget?,
    @Suppress("unused") private val onItemBlur: Function1?,
    private val onItemFocus: Function1?,
    private val focusRequester: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : SettingsEffect() {
    override suspend fun run() {
        val target = focusTarget ?: return
        focusAfterFrame(focusRequester)
        onItemFocus?.invoke(target.itemKey)
    }
}
