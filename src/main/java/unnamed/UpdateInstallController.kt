package unnamed

/**
 * The update prompt's controller (binding 209): it holds the update flow's screen state
 * ([stateFlow], a FlowUi, at rest until a check or an install moves it) and the coordinator that
 * runs checks ([stateHost]); the installer moves [stateFlow] out of the checking phase and reports
 * download progress into it.
 */
class UpdateInstallController(
    @JvmField val stateHost: DelegatingAdapter,
    @JvmField val entitlement: DependencyAdapter,
    @JvmField val confirmations: UpdateConfirmations,
    @JvmField val budget: DownloadBudget,
    @JvmField val permission: InstallPermission,
    @JvmField val settings: UpdaterPrefs,
    @JvmField val scope: ScopeContext,
    @JvmField val throttle: ThrottleGate,
) {
    /** The update flow's screen state. */
    @JvmField
    val stateFlow: MutableStateFlow = MutableStateFlow.of(FlowUi(0, false))
}
