package unnamed

import android.content.SharedPreferences
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

// The coroutines behind SharedStateHolder, the update settings page's holder: the page follows the
// current update controller, and a finished check that the user started can raise a prompt.

/**
 * A check the user started on the settings page while the updater was busy: [checkNumber] is the
 * holder's counter at the click, [hadOffer] whether an update was already offered then (a prompt
 * is raised only for an offer the check itself found).
 */
data class PendingUpdate(val checkNumber: Long, val hadOffer: Boolean)

/**
 * The holder's transform of the controller state (transformLatest's block, the flow continuation's
 * page kind): no controller gives [SettingsPage.DEFAULT]; a controller gives the page combined
 * from its updater status, its flow state, the beta switch and the holder's prompt selection.
 * Called as a Java suspend lambda: (collector, controller, continuation).
 */
class UpdateSettingsTransform(private val holder: SharedStateHolder) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(collector: Any?, controller: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val body: suspend () -> Unit = { emitPages(collector as FlowCollector<Any?>, controller as UpdateInstallController?) }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun emitPages(collector: FlowCollector<Any?>, controller: UpdateInstallController?) {
        if (controller == null) {
            collector.emit(SettingsPage.DEFAULT)
            return
        }
        val page = UpdateSettingsPageCombiner(controller)
        @Suppress("UNCHECKED_CAST")
        val pages = combine(
            controller.statusFlow() as StateFlow<UpdaterStatus>,
            controller.state as StateFlow<FlowUi>,
            controller.betaEnabledFlow(),
            holder.state as StateFlow<Long?>,
        ) { status, ui, betaEnabled, promptCheck -> page(status, ui, betaEnabled, promptCheck) }
        collector.emitAll(pages)
    }
}

/**
 * The holder's watcher, launched when it is built: follows the current controller's check line,
 * and when a check that the user started ([SharedStateHolder.job]) has finished, forgets it and,
 * if that check found a new offer while the page is shown ([SharedStateHolder.started]) and no
 * update dialog is open, selects it for the prompt ([SharedStateHolder.state]).
 * Called as a Java suspend lambda: (scope, continuation).
 */
class UpdatePromptWatcher(private val holder: SharedStateHolder, completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { watch() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    private suspend fun watch() {
        @Suppress("UNCHECKED_CAST")
        val controllers = holder.source as StateFlow<UpdateInstallController?>
        controllers
            .flatMapLatest { controller ->
                if (controller == null) {
                    emptyFlow()
                } else {
                    @Suppress("UNCHECKED_CAST")
                    (controller.state as StateFlow<FlowUi>).map { ui -> controller to ui.checkUi }
                }
            }
            .collect { (controller, checkUi) -> onCheckLine(controller, checkUi) }
    }

    private fun onCheckLine(controller: UpdateInstallController, checkUi: CheckUi) {
        if (checkUi !is LineResult) return
        val pending = holder.job ?: return
        // Forgotten before the checks, so a finished check is looked at once.
        holder.job = null
        val offered = controller.statusFlow().value?.offer != null
        val atRest = controller.state.value?.phase == FlowPhases.INSTANCE
        if (!pending.hadOffer && offered && holder.started && atRest) {
            holder.state.value = pending.checkNumber
        }
    }
}

/** The beta switch ("beta_enabled" in the updater's preferences), following its changes. */
fun UpdateInstallController.betaEnabledFlow(): Flow<Boolean> {
    val preferences = preferencesStore.preferences
    return callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { changed, key ->
            if (key == BETA_ENABLED_KEY) trySend(changed.getBoolean(BETA_ENABLED_KEY, false))
        }
        send(preferences.getBoolean(BETA_ENABLED_KEY, false))
        preferences.registerOnSharedPreferenceChangeListener(listener)
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }
}

private const val BETA_ENABLED_KEY = "beta_enabled"
