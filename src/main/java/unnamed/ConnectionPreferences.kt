package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The tracker side of the connection preferences as ConnectionRegistry drives it: the routing
 * state it combines into each connector's status, the work it hands over ([track]) and the
 * per-connector tracking events that this work records or clears.
 */
interface TrackerRegistry {
    /** The routing state ([RouterSnapshot]) on every change. */
    val states: Flow<RouterSnapshot>

    /** Runs [task] in the registry's own scope, after the tasks handed over before it. */
    fun track(task: suspend () -> Unit)

    /** [track] under the name the settings view model calls it by. */
    fun submit(task: suspend () -> Unit) = track(task)

    /** Notes that [connector] has just taken a tracking event (it wins ties in routing). */
    suspend fun recordEvent(connector: AuthState2)

    /** Forgets [connector]'s last tracking event. */
    suspend fun clearEvent(connector: AuthState2)
}

/**
 * Hears when a connector gains or loses the active tracker role (the connector the router sends
 * watch activity to). The MDBList coordinator is one.
 */
interface TrackerRoleListener {
    suspend fun onTrackerRoleChanged(connector: AuthState2, isTracker: Boolean)
}

/**
 * The connection preferences on the connections DataStore (binding 169): which service receives
 * the watch activity (the tracker: [Automatic], one [ChosenItem] or none, [ConnectedServices]) and,
 * per connector, the id of the last tracking event it took. The router ([ConnectionsTracker]) reads
 * them as [state]; ConnectionRegistry uses the [TrackerRegistry] side.
 *
 * @param boundConnectors the connectors that have a tracker binding (BindingsFlowBlock).
 * @param isAvailable whether a connector's binding can take tracking now (BindingsUpdateBlock).
 * @param onRouteChanged runs after the selection changed, with the connector routed to before and
 *   after (MdbListBindingBlock: tells the MDBList coordinator when MDBList gains or loses the role).
 */
class ConnectionPreferences(
    private val dataStore: DataStore,
    private val report: (String) -> Unit,
    private val boundConnectors: suspend () -> List<AuthState2>,
    private val isAvailable: suspend (AuthState2) -> Boolean,
    private val onRouteChanged: suspend (AuthState2?, AuthState2?) -> Unit,
) : TrackerStore, TrackerRegistry {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The handed-over tasks, run one at a time in order. */
    private val tasks = Channel<suspend () -> Unit>(Channel.UNLIMITED)

    init {
        scope.launch {
            for (task in tasks) {
                try {
                    task()
                } catch (cancelled: CancellationException) {
                    throw cancelled
                } catch (
                    @Suppress("TooGenericExceptionCaught")
                    failure: Exception,
                ) {
                    report("connections_tracker_task_failed")
                }
            }
        }
    }

    override val state: Flow<RouterSnapshot> =
        dataStore.data.map(::snapshotOf).distinctUntilChangedBy()

    override val states: Flow<RouterSnapshot> get() = state

    /** The stored selection, [Automatic] until the user picks. */
    val selection: Flow<ConnectorSelection> = dataStore.data.map { selectionOf(it) }.distinctUntilChanged()

    /**
     * Stores [selection]. A [ChosenItem] of a connector without a binding, or whose binding cannot
     * take tracking now, is refused (false, reported). [onRouteChanged] runs when the connector
     * routed to changes.
     */
    suspend fun select(selection: ConnectorSelection): Boolean {
        if (selection is ChosenItem) {
            val connector = selection.chosenId
            if (connector !in boundConnectors() || !isAvailable(connector)) {
                report("connections_tracker_unavailable")
                return false
            }
        }
        val before = routeOf(selectionOf(dataStore.data.first()))
        dataStore.edit { prefs -> prefs[SELECTION_KEY] = encode(selection) }
        val after = routeOf(selection)
        if (before != after) onRouteChanged(before, after)
        return true
    }

    override fun track(task: suspend () -> Unit) {
        tasks.trySend(task)
    }

    override suspend fun recordEvent(connector: AuthState2) {
        dataStore.edit { prefs -> prefs[eventKey(connector)] = System.currentTimeMillis().toString() }
    }

    override suspend fun clearEvent(connector: AuthState2) {
        dataStore.edit { prefs -> prefs.remove(eventKey(connector)) }
    }

    /** The connector a selection names, null for [Automatic] (the router decides) and none. */
    private fun routeOf(selection: ConnectorSelection): AuthState2? = (selection as? ChosenItem)?.chosenId

    private fun snapshotOf(prefs: Preferences): RouterSnapshot =
        RouterSnapshot(selectionOf(prefs), AuthState2.values().associateWith { prefs[eventKey(it)] })

    private fun selectionOf(prefs: Preferences): ConnectorSelection {
        val stored = prefs[SELECTION_KEY] ?: return Automatic.INSTANCE
        return when (stored) {
            AUTOMATIC -> Automatic.INSTANCE
            NONE -> ConnectedServices.INSTANCE
            else -> AuthState2.values().firstOrNull { it.token == stored }?.let(::ChosenItem) ?: run {
                // A connector this version does not know: routing falls back to the automatic choice.
                report("connections_tracker_selection_unknown")
                Automatic.INSTANCE
            }
        }
    }

    private fun encode(selection: ConnectorSelection): String = when (selection) {
        is ChosenItem -> selection.chosenId.token
        ConnectedServices.INSTANCE -> NONE
        else -> AUTOMATIC
    }

    private fun eventKey(connector: AuthState2) = stringPreferencesKey("connections_tracker_last_event_${connector.token}_v1")

    /** Drops snapshots equal to the one before (RouterSnapshot has no equals of its own). */
    private fun Flow<RouterSnapshot>.distinctUntilChangedBy(): Flow<RouterSnapshot> =
        distinctUntilChanged { old, new -> old.policy == new.policy && old.lastEventIds == new.lastEventIds }

    private companion object {
        val SELECTION_KEY = stringPreferencesKey("connections_tracker_selection_v1")
        const val AUTOMATIC = "automatic"
        const val NONE = "none"
    }
}

/** The bound connectors of the tracker bindings (binding 139's set), sorted by key. */
class BindingsFlowBlock(private val bindings: Provider, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend () -> List<AuthState2> {
    override suspend fun invoke(): List<AuthState2> =
        (bindings.get() as Set<*>).map { (it as TrackerBinding).connector }.sortedBy { it.token }
}

/** Whether a connector's tracker binding can take tracking now (false without a binding). */
class BindingsUpdateBlock(private val bindings: Provider, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (AuthState2) -> Boolean {
    override suspend fun invoke(connector: AuthState2): Boolean =
        (bindings.get() as Set<*>).map { it as TrackerBinding }.firstOrNull { it.connector == connector }?.isAvailable() == true
}

/**
 * Whether [connector] gained (true) or lost (false) the tracker role between two routes; null when
 * neither route names it or it has no binding. [arity] is the compiled lambda's, as binding 169 passes it.
 */
class CombineBlock(val arity: Int, @Suppress("UNUSED_PARAMETER") completion: Any?, private val bindings: Provider) :
    suspend (AuthState2?, AuthState2?, AuthState2) -> Boolean? {
    override suspend fun invoke(before: AuthState2?, after: AuthState2?, connector: AuthState2): Boolean? {
        if (before == after || (before != connector && after != connector)) return null
        val bound = (bindings.get() as Set<*>).any { (it as TrackerBinding).connector == connector }
        return if (bound) after == connector else null
    }
}

/**
 * Tells a coordinator that a connector gained or lost the tracker role; the coordinator is read from
 * [coordinator] when it runs. [kind] is the graph's hook number (7: the MDBList coordinator).
 */
class CoordinatorBlock(private val coordinator: Provider, val kind: Int) : suspend (AuthState2, Boolean) -> Unit {
    override suspend fun invoke(connector: AuthState2, isTracker: Boolean) {
        // The coordinator hears the change only if it listens for it.
        (coordinator.get() as? TrackerRoleListener)?.onTrackerRoleChanged(connector, isTracker)
    }
}

/** After a route change, tells the MDBList coordinator when MDBList gained or lost the tracker role. */
class MdbListBindingBlock(
    private val combine: CombineBlock,
    private val coordinator: CoordinatorBlock,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (AuthState2?, AuthState2?) -> Unit {
    override suspend fun invoke(before: AuthState2?, after: AuthState2?) {
        val isTracker = combine(before, after, AuthState2.MDBLIST) ?: return
        coordinator(AuthState2.MDBLIST, isTracker)
    }
}
