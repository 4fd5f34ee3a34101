/*
 * Dispatches one suspend callback to one of three reactions for an update install controller,
 * chosen by the kind fixed at construction. Kind 0 reacts to callback events by cancelling or
 * clearing the pending session, depending on the current UI phase. Kind 1 sends failure results to
 * the controller when their id matches the session id, or holds them while the install task is
 * still running and no id is known yet. Any other kind updates the UI state unless the status tier
 * is mandatory. Every branch reads and writes the owner's fields directly and returns Unit.
 */
package unnamed;

public final class ActionCollector implements SuspendInvoker {
    /**
     * Picks the branch: 0 and 1 have their own cases, and every other value takes the default
     * case.
     */
    public final int kind;
    public final UpdateInstallController owner;

    public ActionCollector(UpdateInstallController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object callSuspend(Object value, Continuation continuation) {
        CallbackResult callbackResult;
        int n = this.kind;
        UpdateInstallController controller = this.owner;
        switch (n) {
            case 0: {
                CallbackEvent event = (CallbackEvent) value;
                if (event != null) {
                    FlowPhase phase = ((FlowUi) ((MutableStateFlow) controller.state.flow).getValue()).phase;
                    // Idle or failed phases cancel the pending session, the flow phase only clears
                    // the repository's session, and any other phase does nothing.
                    if (Intrinsics.areEqual(phase, IdlePhases.INSTANCE) || Intrinsics.areEqual(phase, FailedPhases.INSTANCE)) {
                        controller.cancelPendingSession();
                    } else if (Intrinsics.areEqual(phase, FlowPhases.INSTANCE)) {
                        controller.sessionRepo.session.set(null);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CallbackResult result = (CallbackResult) value;
                CallbackPayload callbackPayload = result.payload;
                if (callbackPayload instanceof FailurePayload && controller.isInstallingState()) {
                    Integer integer = controller.sessionId;
                    int sessionId = result.id;
                    // Example: with session id 7, a result with id 7 goes to handleFailure, while
                    // a result with id 8 falls through to the logger line.
                    if (integer != null && sessionId == integer.intValue()) {
                        controller.handleFailure(((FailurePayload) callbackPayload).reason, null);
                    } else {
                        if (integer == null) {
                            SessionTask task = controller.installTask;
                            // Keep the callback until the session id is known
                            if (task != null && task.isActive()) {
                                controller.pendingSessionRef.set(result);
                                // Re-checks after storing the result, because the session id may
                                // have been set in the meantime; getAndSet(null) takes the held
                                // callback out so this path handles it once.
                                if (controller.sessionId != null && controller.isInstallingState() && (callbackResult = (CallbackResult) controller.pendingSessionRef.getAndSet(null)) != null) {
                                    controller.handleFailedCallback(callbackResult);
                                    return Unit.INSTANCE;
                                }
                                return Unit.INSTANCE;
                            }
                        }
                        controller.logger.getClass();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                UpdaterStatus updaterStatus = (UpdaterStatus) value;
                Intrinsics.A(updaterStatus, "status");
                if (updaterStatus.tier != FreshnessLevel.MANDATORY) {
                    MutableStateFlow uiState = controller.stateFlow;
                    Object oldValue;
                    // Compare-and-set retry loop, so a concurrent change to the state between the
                    // read and the write is not overwritten.
                    do {
                        oldValue = uiState.getValue();
                    } while (!uiState.compareAndSet(oldValue, FlowUi.copy$default((FlowUi) oldValue, null, null, null, null, false, null, false, false, 0, null, 1791)));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
