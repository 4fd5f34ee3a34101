/*
 * Licence screen state: exposes activation, entitlement, trial and device info as read-only flows,
 * starts two background jobs when created, and offers startTrial and beginActivation. Trial state
 * is set to in progress before the trial job is launched. Activation restarts only when none is
 * already running.
 */
package unnamed;

import android.os.Build;

import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public final class LicenseViewModel extends ViewModel {
    public final MutableStateFlow activationFlow;
    public final StateFlowAdapter activationState;
    public final AppConfig config;
    public final StateFlowAdapter deviceState;
    public final MutableStateFlow deviceStateFlow;
    public final EntitlementManager2 entitlement;
    public final StateFlowAdapter entitlementState;
    public PendingState pendingState;
    public int retryCount;
    public final MutableStateFlow trialStateFlow;
    public final StateFlowAdapter trialState;

    public LicenseViewModel(EntitlementManager2 entitlementManager2, AppConfig config) {
        this.entitlement = entitlementManager2;
        this.config = config;
        MutableStateFlow stateFlowOf = ComposeNodeFactory.stateFlowOf(new DeviceActivationState());
        this.activationFlow = stateFlowOf;
        this.activationState = new StateFlowAdapter(stateFlowOf);
        // Entitlement state is a read-only view over the manager's own result flow rather than a
        // flow owned here.
        this.entitlementState = new StateFlowAdapter(MutableStateFlow.readOnly(entitlementManager2.getResultFlow()));
        MutableStateFlow stateFlowOf2 = ComposeNodeFactory.stateFlowOf(new TrialInfo(false, null, null));
        this.trialStateFlow = stateFlowOf2;
        this.trialState = new StateFlowAdapter(stateFlowOf2);
        String model = Build.MODEL;
        // Device info carries a fixed version string, the model (empty when Build.MODEL is null)
        // and the detected device type.
        MutableStateFlow stateFlowOf3 = ComposeNodeFactory.stateFlowOf(new DeviceInfo("0.9.17", model == null ? "" : model, deviceType(), null));
        this.deviceStateFlow = stateFlowOf3;
        this.deviceState = new StateFlowAdapter(stateFlowOf3);
        // Both jobs run in viewModelScope, so they are cancelled when the view model is cleared.
        CoroutineLauncher.launch$default(ViewModelScopes.viewModelScope(this), null, null, new RefreshTokenContinuation2(this, null), 3);
        CoroutineLauncher.launch$default(ViewModelScopes.viewModelScope(this), null, null, new ItemsCollectCoroutine(this, null), 3);
    }

    /**
     * Returns Fire TV when StringsKt.b0 holds for the model with AFT or for the manufacturer with
     * Amazon, both called with true as the last argument; otherwise returns Android TV. Null build
     * values become empty strings.
     */
    public static String deviceType() {
        String model = Build.MODEL;
        if (!StringsKt.b0(model == null ? "" : model, "AFT", true)) {
            String str = Build.MANUFACTURER;
            if (str == null) {
                str = "";
            }
            if (!StringsKt.b0(str, "Amazon", true)) {
                return "Android TV";
            }
        }
        return "Fire TV";
    }

    public final void startTrial() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        MutableStateFlow mutableStateFlow = this.trialStateFlow;
        // Calls are ignored while a trial attempt is running or before nextAttemptAt; for example,
        // a nextAttemptAt five seconds ahead returns without any change.
        if (((TrialInfo) mutableStateFlow.getValue()).inProgress) {
            return;
        }
        Long nextAttemptAt = ((TrialInfo) mutableStateFlow.getValue()).nextAttemptAt;
        if (nextAttemptAt != null && jCurrentTimeMillis < nextAttemptAt.longValue()) {
            return;
        }
        Object value;
        TrialInfo trialInfo;
        // The compare-and-set loop retries until in progress is set against the latest value,
        // keeping startedAt and nextAttemptAt.
        do {
            value = mutableStateFlow.getValue();
            trialInfo = (TrialInfo) value;
        } while (!mutableStateFlow.compareAndSet(value, new TrialInfo(true, trialInfo.startedAt, trialInfo.nextAttemptAt)));
        CoroutineLauncher.launch$default(ViewModelScopes.viewModelScope(this), null, null, new StartTrialCoroutine(this, null), 3);
    }

    public final void beginActivation() {
        // While activating, a second call is ignored; otherwise a fresh default state goes to the
        // flow's k with null as the first argument.
        if (((DeviceActivationState) this.activationFlow.getValue()).phase == ActivationPhase.Activating) {
            return;
        }
        DeviceActivationState deviceActivationState = new DeviceActivationState();
        this.activationFlow.k(null, deviceActivationState);
    }
}
