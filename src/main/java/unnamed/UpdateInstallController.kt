package unnamed

/**
 * The update prompt's controller (binding 209): it holds the update flow's screen state
 * ([stateFlow], a FlowUi, at rest until a check or an install moves it; [state] is its read-only
 * view for the screens) and the coordinator that runs checks ([stateHost]), whose [statusFlow] the
 * prompt shows. The installer moves [stateFlow] out of the checking phase and reports download
 * progress into it.
 */
class UpdateInstallController(
    @JvmField val stateHost: DelegatingAdapter,
    @JvmField val entitlement: EntitlementManager2,
    @JvmField val confirmations: UpdateConfirmations,
    @JvmField val budget: DownloadBudget,
    @JvmField val permission: InstallPermission,
    /** The updater's preferences (what the prompt stores, such as a dismissed version). */
    @JvmField val preferencesStore: UpdaterPrefs,
    @JvmField val scope: ScopeContext,
    @JvmField val throttle: ThrottleGate,
) {
    /** The update flow's screen state. */
    @JvmField
    val stateFlow: MutableStateFlow = MutableStateFlow.of(FlowUi(0, false))

    /** [stateFlow], read-only. */
    @JvmField
    val state: StateFlowAdapter<FlowUi> = StateFlowAdapter(stateFlow)

    /** The coordinator's updater status (UpdaterStatus), read-only. */
    val statusFlow: StateFlowAdapter<UpdaterStatus> =
        StateFlowAdapter(MutableStateFlow.readOnly((stateHost.coordinator as UpdateCoordinator).statusFlow))

    /** The wall clock the prompt times dismissals by (milliseconds). */
    @JvmField
    val clock: Clock2 = object : Clock2 {
        override fun invoke(): Any = System.currentTimeMillis()
    }

    /**
     * How many offers the update prompt has had dismissed ("Not now"): the main screen keys its
     * offer on it, so a dismissal re-reads the stored dismissed version.
     */
    @JvmField
    val dismissCountState: MutableStateFlow = MutableStateFlow.of(0)

    /** [statusFlow] under the update screen's name. */
    fun statusFlow(): StateFlowAdapter<UpdaterStatus> = statusFlow

    /** Leaves the update flow's dialog: the flow goes back to rest (the FlowUi's other fields stay). */
    fun leaveFlow() = updateUi { FlowUi.`copy$default`(it, FlowPhases.INSTANCE, null, null, null, false, null, false, false, 0, null, 2046) }

    /** Closes the update settings screen (settingsOpen off, no initial section). */
    fun closeSettings() = updateUi { FlowUi.`copy$default`(it, null, null, null, null, false, null, false, false, 0, null, 1999) }

    /** Replaces the flow state by [change] of it, retrying against the latest value. */
    private fun updateUi(change: (FlowUi) -> FlowUi) {
        while (true) {
            val current = stateFlow.value as FlowUi
            if (stateFlow.compareAndSet(current, change(current))) return
        }
    }

    /**
     * The update prompt's "Not now": stores the offered version (dismissed_version_code) and when it
     * was dismissed (dismissed_at_millis, on [clock]) in the updater's preferences, where the main
     * screen reads them, and counts the dismissal in [dismissCountState] so the screen reads them
     * again. Without an offer nothing is stored.
     */
    fun dismissOffer() {
        val offer = statusFlow.value?.offer ?: return
        preferencesStore.preferences.edit()
            .putLong("dismissed_version_code", offer.release.versionCode)
            .putLong("dismissed_at_millis", (clock.invoke() as Number).toLong())
            .apply()
        dismissCountState.value = (dismissCountState.value as Int) + 1
    }

    // The update flow's resume / stop handling (LifecycleStateObserver) reads the members below.

    /**
     * Set when the permission dialog sent the user to the system's unknown-sources settings; the
     * next resume reads and clears it (the caller's name).
     */
    @JvmField
    var isInstalling: Boolean = false

    /** Returns from those settings without the permission: one shows "Not allowed yet.", two the help. */
    @JvmField
    var retryCount: Int = 0

    /**
     * Set when the system installer was handed the downloaded update; the next resume at rest reads
     * and clears it and gives the installer [INSTALL_SETTLE_MILLIS] before calling the install not done.
     */
    @JvmField
    var pendingInstall: Boolean = false

    /** The version code handed to the system installer (null: none since the flow was last reset). */
    @JvmField
    var targetVersionCode: Long? = null

    /** The update check the flow runs ([checkForUpdate]); stopping the activity cancels it. */
    @JvmField
    var job: Job? = null

    /** Counts the update checks started, so a replaced check leaves the flow alone. */
    private var checkGeneration = 0

    /** The delayed follow-up after a return from the system installer. */
    @JvmField
    var scheduledJob: Job? = null

    /** The update download's connection failures in a row. */
    @JvmField
    val connectivity: ConnectivityMonitor = ConnectivityMonitor()

    /** Moves the update flow to [phase] (the FlowUi's other fields stay). */
    fun setState(phase: FlowPhase) = updateUi { FlowUi.`copy$default`(it, phase, null, null, null, false, null, false, false, 0, null, 2046) }

    /**
     * Runs a manual update check: the checking dialog while the coordinator checks, then the flow at
     * rest, where the main screen shows what the check found.
     */
    fun checkForUpdate() {
        firstCheck.set(false)
        job?.cancel(null)
        val generation = ++checkGeneration
        setState(CheckingState.INSTANCE)
        job = CoroutineLauncher.launch(scope) {
            try {
                (stateHost.coordinator as UpdateCoordinator).runPrecheckAndRefresh(true)
            } finally {
                if (generation == checkGeneration && (stateFlow.value as FlowUi).phase == CheckingState.INSTANCE) setState(FlowPhases.INSTANCE)
            }
        }
    }

    /** Cancels the delayed follow-up, if one is waiting. */
    fun cancelJob() {
        scheduledJob?.cancel(null)
        scheduledJob = null
    }

    /** Whether the app runs the version handed to the installer, or none was handed to it. */
    fun matchesTargetVersion(): Boolean = targetVersionCode.let { it == null || it == RUNNING_VERSION_CODE }

    /** The installer came back without installing: the target is forgotten and the flow says "Update not installed". */
    fun resetAndRetry() {
        targetVersionCode = null
        setState(InstalledState(InstallKind.NOT_INSTALLED, null))
    }

    /** Whether an install is under way: handed to the installer, or its follow-up still waiting. */
    fun isBusy(): Boolean = pendingInstall || scheduledJob?.isActive == true

    /** Forgets the flow's progress (settings hand-off, retries, install target, follow-up). */
    fun reset() {
        cancelJob()
        isInstalling = false
        retryCount = 0
        pendingInstall = false
        targetVersionCode = null
    }

    // The update flow's buttons (UpdateActionHandler) and the main screen's prompt read the members below.

    /**
     * Whether the update prompt may still open by itself in this run of the app: the main screen's
     * grace timer (OfferGraceTimer) opens it only while this is set. A check the user starts
     * ([checkForUpdate]) clears it: from then on the update flow's own dialogs answer.
     */
    @JvmField
    val firstCheck: java.util.concurrent.atomic.AtomicBoolean = java.util.concurrent.atomic.AtomicBoolean(true)

    /**
     * Opens the update settings screen (settingsOpen on) at [initial], or at the screen's own first
     * section when null; a dialog of the flow is left first, as the flow's Settings button does.
     */
    fun openSettings(initial: SettingsInitial?) {
        if ((stateFlow.value as FlowUi).phase != FlowPhases.INSTANCE) leaveFlow()
        updateUi { FlowUi.`copy$default`(it, null, null, null, null, true, initial, false, false, 0, null, 1999) }
    }

    /**
     * The permission dialog's Open settings found no settings screen to open: the dialog offers Need
     * help from now on (settingsUnresolvable) and the flow shows the help.
     */
    fun markSettingsUnresolvable() {
        updateUi { FlowUi.`copy$default`(it, null, null, null, null, false, null, true, false, 0, null, 1983) }
        setState(HelpState.INSTANCE)
    }

    // The update itself (DispatchFunction kind 11's start of the update and its Install).

    /** The running download and hand-over to the package installer ([startUpdate]). */
    @JvmField
    var installJob: Job? = null

    /** The package installer's session of the update handed over last, whose answer the flow waits for. */
    @JvmField
    var trackedSessionId: Int? = null

    private val installResults = java.util.concurrent.atomic.AtomicBoolean(false)

    /**
     * The prompt's Update: downloads the offered release and hands it to the package installer
     * through the update coordinator's installer (ApkInstaller: the download's size and SHA-256
     * against the listing, the archive's package, version and signer, then an installer session).
     * The flow shows the download, then waits for the installer's answer ([onInstallResult]), or
     * says why the update stopped. Nothing happens without an offer or while an update is under way.
     */
    fun startUpdate() {
        val release = statusFlow.value?.offer?.release ?: return
        if (isBusy() || installJob?.isActive == true) return
        val installer = (stateHost.coordinator as UpdateCoordinator).pipeline
        listenForInstallResults()
        setState(DownloadingState.INSTANCE)
        installJob = CoroutineLauncher.launch(scope, kotlinx.coroutines.Dispatchers.IO) {
            val job = coroutineContext[kotlinx.coroutines.Job]
            val cancelled = object : U20 {
                override fun invoke(): Any = job?.isActive != true
            }
            when (val result = installer.install(InstallRequest(release), BoxedValue(0, this@UpdateInstallController), cancelled)) {
                is InstallPending -> {
                    trackedSessionId = result.sessionId
                    targetVersionCode = result.versionCode
                }
                is InstallFailure -> setState(InstalledState(installKindOf(result.reason), null))
                else -> setState(FlowPhases.INSTANCE)
            }
        }
    }

    /**
     * The package installer's answer for a session ([InstallSession.ACTION_INSTALL_RESULT]): a
     * session that waits for the user's confirmation is kept in [confirmations] and the flow offers
     * Install; a failed one shows why; an installed one leaves the flow at rest.
     */
    fun onInstallResult(sessionId: Int, status: Int, confirmation: android.content.Intent?) {
        val installer = (stateHost.coordinator as UpdateCoordinator).pipeline
        when (val outcome = installer.onInstallResult(sessionId, status)) {
            InstallOutcomeSuccess -> {
                if (confirmation == null) {
                    setState(InstalledState(InstallKind.INSTALL_FAILED, null))
                } else {
                    confirmations.pending.value = PendingInstall(sessionId, confirmation)
                    setState(ReadyState.INSTANCE)
                }
            }
            InstallOutcomeRetained -> setState(FlowPhases.INSTANCE)
            is InstallOutcomeFailed -> {
                trackedSessionId = null
                setState(InstalledState(installKindOf(outcome.reason), null))
            }
            else -> Unit
        }
    }

    /**
     * The flow's Install: hands the installer's pending confirmation to the system, in [activity].
     * Without the permission to install, the flow asks for it; without a confirmation for the
     * tracked session, the install counts as failed.
     */
    fun confirmInstall(activity: android.app.Activity?) {
        if (!permission.canInstallUnknownApps()) {
            setState(Permission(false))
            return
        }
        val pending = confirmations.pending.value as PendingInstall?
        if (pending == null || pending.sessionId != trackedSessionId) {
            setState(InstalledState(InstallKind.INSTALL_FAILED, null))
            return
        }
        try {
            if (activity == null) throw IllegalStateException("no foreground Activity")
            activity.startActivity(pending.intent)
        } catch (failure: RuntimeException) {
            confirmations.pending.compareAndSet(pending, null)
            setState(InstalledState(InstallKind.INSTALL_FAILED, null))
            return
        }
        confirmations.pending.compareAndSet(pending, null)
        pendingInstall = true
    }

    /** Receives the package installer's answers for this app's update sessions, once per controller. */
    private fun listenForInstallResults() {
        if (!installResults.compareAndSet(false, true)) return
        val receiver = object : android.content.BroadcastReceiver() {
            override fun onReceive(context: android.content.Context, intent: android.content.Intent) {
                val sessionId = intent.getIntExtra(android.content.pm.PackageInstaller.EXTRA_SESSION_ID, -1)
                val status = intent.getIntExtra(android.content.pm.PackageInstaller.EXTRA_STATUS, android.content.pm.PackageInstaller.STATUS_FAILURE)
                @Suppress("DEPRECATION")
                val confirmation = intent.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)
                onInstallResult(sessionId, status, confirmation)
            }
        }
        val filter = android.content.IntentFilter(InstallSession.ACTION_INSTALL_RESULT)
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            permission.context.registerReceiver(receiver, filter, android.content.Context.RECEIVER_NOT_EXPORTED)
        } else {
            // Below 13 no flag keeps the receiver private: only a sender holding this app's signature permission reaches it.
            permission.context.registerReceiver(receiver, filter, permission.context.packageName + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null)
        }
    }

    companion object {
        /**
         * The dialog an installer failure shows: an interrupted update, one that could not be
         * downloaded, one without space, one whose download did not verify (size, digest, archive,
         * signer), one without budget left today (paused), one the installer aborted (not
         * installed), any other (install failed).
         */
        @JvmStatic
        fun installKindOf(reason: FailureReason): InstallKind = when (reason) {
            FailureReason.CANCELLED -> InstallKind.INTERRUPTED
            FailureReason.DOWNLOAD_UNREACHABLE, FailureReason.DOWNLOAD_SHORT -> InstallKind.COULDNT_DOWNLOAD
            FailureReason.INSUFFICIENT_SPACE, FailureReason.INSTALL_STORAGE, FailureReason.STAGING_IO -> InstallKind.NO_SPACE
            FailureReason.APK_URL_REFUSED, FailureReason.DOWNLOAD_LENGTH_MISMATCH, FailureReason.DOWNLOAD_OVERSIZE,
            FailureReason.INTEGRITY_HASH, FailureReason.CANDIDATE_NOT_ZIP, FailureReason.ARCHIVE_UNREADABLE,
            FailureReason.ARCHIVE_PACKAGE, FailureReason.ARCHIVE_VERSION, FailureReason.ARCHIVE_MULTIPLE_SIGNERS,
            FailureReason.SIGNER_MISMATCH, FailureReason.SIGNER_UNVERIFIABLE, FailureReason.SESSION_REHASH -> InstallKind.NOT_VERIFIED
            FailureReason.BUDGET_EXHAUSTED -> InstallKind.PAUSED
            FailureReason.INSTALL_ABORTED -> InstallKind.NOT_INSTALLED
            else -> InstallKind.INSTALL_FAILED
        }

        /** How long the installer gets after the app comes back before the install counts as not done. */
        const val INSTALL_SETTLE_MILLIS = 15_000L

        /** The running build's version code (as the update coordinator has it). */
        const val RUNNING_VERSION_CODE = 20L
    }
}
