package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.MutableStateFlow as StateHolder

/**
 * The sign-in screen's view model (AuthScreens.SignInScreen): the connector signing in (set by the
 * screen's start effect, which then starts its connection's connect flow), that flow's step as the
 * screen shows it, and the minutes a rate-limited retry must still wait.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class AuthViewModel(
    /** The connections registry: each connector's connection service. */
    @JvmField val registry: ConnectionRegistry,
) : e12() {
    /** Where the screen looks up the connector's declaration (the same registry). */
    @JvmField
    val repository: ConnectionRegistry = registry

    private val selected = StateHolder<ConnectorId?>(null)

    /** The connector signing in, as the screen's start effect sets it. */
    @JvmField
    val stateFlow: ko1 = MutableStateFlow.wrap(selected)

    /** The connect flow's step: idle, connecting, the device code, failed ([ErrorResult2]) or signed in. */
    @JvmField
    val state: StateFlow<AuthStateValue> = selected
        .flatMapLatest { id -> if (id == null) flowOf(AuthStateIdle) else stepsOf(id) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, AuthStateIdle)

    /**
     * While the server holds retries back (a rate-limited failure that says for how long), the
     * minutes left, rounded up and counted down; otherwise null.
     */
    @JvmField
    val errorFlow: StateFlow<Int?> = state
        .transformLatest { step ->
            val seconds = (step as? ErrorResult2)?.takeIf { it.kind == ConnectionError.RATE_LIMITED }?.holdSeconds
            if (seconds == null) {
                emit(null)
                return@transformLatest
            }
            for (left in seconds downTo 1) {
                emit((left + 59) / 60)
                delay(1000L)
            }
            emit(null)
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** Starts the connector's connect flow again (a new code, or another try after a failure). */
    fun retry() {
        connectionOf(selected.value)?.start()
    }

    /** Cancels the connect flow in progress (the screen is left or backed out of). */
    fun cancel() {
        connectionOf(selected.value)?.cancel()
    }

    private fun connectionOf(id: ConnectorId?): ConnectionControl? = id?.let { registry.connections[it]?.connection() }

    /** The connector's connect-flow steps in the screen's terms. */
    private fun stepsOf(id: ConnectorId): Flow<AuthStateValue> =
        when (val service = registry.connections[id]?.delegate) {
            is DeviceConnectionService -> service.eventsFlowView().map { step ->
                when (step) {
                    is ConnectedEvent -> AuthStateSignedIn
                    is AuthStateValue -> step
                    else -> AuthStateIdle
                }
            }
            is ConnectionService -> service.activeFlow.map { step ->
                when (step) {
                    MdbListFlowKind.None -> AuthStateIdle
                    MdbListFlowKind.Requesting -> AuthStatePending
                    is MdbListFlowKind.DeviceCode ->
                        DeviceCode(step.expiresAt, step.userCode, step.verificationUri, step.verificationUriComplete)
                    is MdbListFlowKind.Connected -> AuthStateSignedIn
                    is MdbListFlowKind.Error -> ErrorResult2(step.kind, step.canRetry, null, null, 0)
                }
            }
            else -> flowOf(AuthStateIdle)
        }
}
