/*
 * Drives an app-update install flow from lifecycle events, which are mapped to cases 1 to 3. Case
 * 1 refreshes the retry backoff expiry and bumps a counter. Case 2 reads the current
 * UpdateInstallController from entitlementManager and advances its Permission or Idle phase. Case
 * 3 stops a check or run that is in progress, and if the activity is finishing with nothing busy
 * it resets the controller and its connectivity count.
 */
package unnamed;

import android.app.Activity;

public final class LifecycleStateObserver implements StateChangeListener {
    public final RetryBackoff2 retryBackoff;
    public final EntitlementManager entitlementManager;
    public final Activity activity;
    public final AnimatableInt counter;

    public LifecycleStateObserver(RetryBackoff2 retryBackoff2, EntitlementManager entitlementManager, Activity activity, AnimatableInt animatableInt) {
        this.retryBackoff = retryBackoff2;
        this.entitlementManager = entitlementManager;
        this.activity = activity;
        this.counter = animatableInt;
    }

    @Override
    public final void onStateChanged(StateProvider3 owner, LifecycleEvent event) {
        RetryBackoff2 retryBackoff2 = this.retryBackoff;
        EntitlementManager entitlementManager = this.entitlementManager;
        Activity activity = this.activity;
        AnimatableInt animatableInt = this.counter;
        // The switch map turns event ordinals into case numbers; any value it does not map to 1, 2
        // or 3 falls to default and does nothing.
        switch (LifecycleSwitchMap.$SwitchMap$unnamed$LifecycleEvent[event.ordinal()]) {
            case 1:
                retryBackoff2.refreshExpiry();
                // Each case-1 event raises the value by one, so readers of the int see a change
                // every time.
                animatableInt.setIntValue(animatableInt.getIntValue() + 1);
                return;
            case 2:
                UpdateInstallController updateInstallController = (UpdateInstallController) entitlementManager.state.getValue();
                // Without a controller the event is ignored.
                if (updateInstallController != null) {
                    FlowPhase flowPhase = ((FlowUi) ((MutableStateFlow) updateInstallController.state.source).getValue()).phase;
                    if (flowPhase instanceof Permission) {
                        // The step runs only while isInstalling is set, and clearing it first
                        // means a repeated event cannot count the same attempt twice.
                        if (updateInstallController.isInstalling) {
                            updateInstallController.isInstalling = false;
                            if (updateInstallController.permission.canInstallUnknownApps()) {
                                updateInstallController.checkForUpdate();
                                return;
                            }
                            // A failed attempt is counted. Example: retryCount 0 becomes 1 and
                            // Permission(true) is shown again; 1 becomes 2 and the flow finishes.
                            int i = updateInstallController.retryCount + 1;
                            updateInstallController.retryCount = i;
                            if (i >= 2) {
                                updateInstallController.setState(FlowPhaseFinished.INSTANCE);
                                return;
                            } else {
                                updateInstallController.setState(new Permission(true));
                                return;
                            }
                        }
                        return;
                    }
                    if (Intrinsics.areEqual(flowPhase, FlowPhaseIdle.INSTANCE)) {
                        // The pending flag is cleared before moving to Running. Any existing job
                        // is cancelled, then a DelayedActionRunner built with 15000L and a
                        // RetryCallback is launched and stored as scheduledJob.
                        if (updateInstallController.pendingInstall) {
                            updateInstallController.pendingInstall = false;
                            updateInstallController.setState(FlowPhaseRunning.INSTANCE);
                            RetryCallback retryCallback = new RetryCallback(updateInstallController, 2);
                            updateInstallController.cancelJob();
                            updateInstallController.scheduledJob = CoroutineLauncher.launch(updateInstallController.scope, null, null, new DelayedActionRunner(15000L, retryCallback, null), 3);
                            return;
                        }
                        // Otherwise an Idle controller is reset and retried unless it already
                        // matches the target version.
                        if (updateInstallController.matchesTargetVersion()) {
                            return;
                        }
                        updateInstallController.resetAndRetry();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                UpdateInstallController updateInstallController2 = (UpdateInstallController) entitlementManager.state.getValue();
                // A null activity counts as not changing configuration, so only a configuration
                // change such as a rotation skips this case.
                if (updateInstallController2 != null && (activity == null || !activity.isChangingConfigurations())) {
                    Job job = updateInstallController2.job;
                    // z is captured before the cancellation below. A job that was active when the
                    // event arrived therefore still blocks the finishing reset, even after it is
                    // cancelled here.
                    boolean z = (job != null && job.isActive()) || updateInstallController2.isBusy();
                    Job job2 = updateInstallController2.job;
                    boolean z2 = job2 != null && job2.isActive();
                    // Work is stopped when the phase is Checking, or Running with an active job:
                    // the job is cancelled and cleared, the phase becomes STOPPED, and a refresh
                    // is scheduled.
                    if (Intrinsics.areEqual(((FlowUi) ((MutableStateFlow) updateInstallController2.state.source).getValue()).phase, FlowPhaseChecking.INSTANCE) || (Intrinsics.areEqual(((FlowUi) ((MutableStateFlow) updateInstallController2.state.source).getValue()).phase, FlowPhaseRunning.INSTANCE) && z2)) {
                        Job job3 = updateInstallController2.job;
                        if (job3 != null) {
                            job3.cancel(null);
                        }
                        updateInstallController2.job = null;
                        MutableStateFlow mutableStateFlow = updateInstallController2.stateFlow;
                        Object value = mutableStateFlow.getValue();
                        // The compare-and-set loop retries with a fresh value if another writer
                        // changed the state in between, so a concurrent update is not overwritten
                        // by a stale copy.
                        while (!mutableStateFlow.compareAndSet(value, FlowUi.copy$default((FlowUi) value, FlowPhases.STOPPED, null, null, null, false, null, false, false, 0, null, 2044))) {
                            value = mutableStateFlow.getValue();
                        }
                        ((UpdateCoordinator) updateInstallController2.stateHost.coordinator).scheduleRefresh();
                    }
                    // The reset runs only if nothing was busy before this event, and the job and
                    // busy state are checked again just before it.
                    if (activity != null && activity.isFinishing() && !z) {
                        Job job4 = updateInstallController2.job;
                        if (!(job4 != null && job4.isActive()) && !updateInstallController2.isBusy()) {
                            updateInstallController2.reset();
                            MutableStateFlow mutableStateFlow2 = updateInstallController2.stateFlow;
                            Object value2 = mutableStateFlow2.getValue();
                            while (!mutableStateFlow2.compareAndSet(value2, FlowUi.copy$default((FlowUi) value2, null, null, null, null, false, null, false, false, 0, null, 1743))) {
                                value2 = mutableStateFlow2.getValue();
                            }
                            ConnectivityMonitor connectivityMonitor = updateInstallController2.connectivity;
                            // The count is zeroed while holding the monitor object's lock.
                            synchronized (connectivityMonitor) {
                                connectivityMonitor.count = 0;
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
    }
}
