/*
 * Bundles up to four captured values with a case number so that one callable class can serve many
 * UI callbacks. run() casts the values to the types its case expects and acts on them. The cases
 * cover back-key handling, PIN and activation prompts, animation target updates, season playback,
 * guide source removal, scroll launches and input events. Case 9 returns Boolean true on every
 * path, and every other case returns Unit.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;

public final class ActionTask implements Clock2 {
    /**
     * Selects which branch of run() executes. The four-argument constructor taking a Function1
     * fixes it at 8, and the one taking a String fixes it at 1.
     */
    public final int caseIndex;
    /**
     * The four slots are untyped, so each branch casts them to the types it needs. A task built
     * with the wrong types for its caseIndex fails with ClassCastException only when run() is
     * called.
     */
    public final Object param1;
    public final Object param2;
    public final Object param3;
    public final Object param4;

    public ActionTask(Function1 param1, MutableState param2, MutableState param3, MutableState param4) {
        this.caseIndex = 8;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
        this.param4 = param4;
    }

    @Override
    public final Object run() {
        PinSubmitSuccess pinSubmitSuccess = null;
        Unit unit = Unit.a;
        Object second = this.param2;
        Object fourth = this.param4;
        Object third = this.param3;
        Object first = this.param1;
        switch (this.caseIndex) {
            case 0:
                // Only STRANDED_KEY_ENTRY maps to RETURN_TO_STRANDED_LOCKOUT; any other mode, null
                // included, gives EXIT_APP.
                BackAction action = (KeyEntryMode) first == KeyEntryMode.STRANDED_KEY_ENTRY ? BackAction.RETURN_TO_STRANDED_LOCKOUT : BackAction.EXIT_APP;
                // Dispatch is by ordinal: ordinal 0 runs the fourth callback, ordinal 1 starts
                // activation and clears the second state, and any other ordinal throws.
                switch (action.ordinal()) {
                    case 0:
                        ((Clock2) fourth).run();
                        break;
                    case 1:
                        ((LicenseViewModel) third).beginActivation();
                        ((MutableState) second).setValue(Boolean.FALSE);
                        break;
                    default:
                        throw new IllegalState(0);
                }

                return unit;
            case 1:
                ((MutableState) second).setValue(false);
                ((MutableState) third).setValue(true);
                // The fourth callback fires only when the entered string is exactly 20 characters
                // long; with 19 or 21 characters, only the two states change.
                if (((String) first).length() == 20) {
                    ((Clock2) fourth).run();
                }

                return unit;
            case 2:
                InfiniteAnimationState animationState = (InfiniteAnimationState) third;
                Number previousInitial = animationState.initialValue;
                Number initial = (Number) first;
                Number target = (Number) fourth;
                // Rebuilding only on a change keeps the current animation when the same initial
                // and target values arrive again. If either differs, a new TargetAnimation is
                // built from the spec and the converter, a refresh is requested, and the state is
                // marked unfinished with a start pending.
                if (!initial.equals(previousInitial) || !target.equals(animationState.targetValue)) {
                    animationState.initialValue = initial;
                    animationState.targetValue = target;
                    animationState.animation = new TargetAnimation((TransitionSpec) second, animationState.converter, initial, target, null);
                    animationState.transition.refreshNeeded.setValue(true);
                    animationState.finished = false;
                    animationState.startPending = true;
                }

                return unit;
            case 3:
                SeasonSelection selection = (SeasonSelection) first;
                Function2 openAction = (Function2) third;
                // A selection opens its own item at its start position. Without one, the fallback
                // item opens with no position; with neither, the second callback receives 0L.
                if (selection != null) {
                    openAction.invoke(selection.item, selection.startPosition);
                } else {
                    MediaItem fallbackItem = (MediaItem) fourth;
                    if (fallbackItem != null) {
                        openAction.invoke(fallbackItem, null);
                    } else {
                        ((Function1) second).invoke(0L);
                    }
                }

                return unit;
            case 4:
                PinSubmitResult pinResult = (PinSubmitResult) first;
                if (pinResult instanceof PinSubmitSuccess) {
                    pinSubmitSuccess = (PinSubmitSuccess) pinResult;
                }

                SeasonSelection pendingSelection = (SeasonSelection) third;
                // The third callback runs only when a selection is pending and the result is a
                // success. A failed result or a missing selection runs the fourth callback
                // instead.
                if (pendingSelection == null || pinSubmitSuccess == null) {
                    ((Clock2) fourth).run();
                    return unit;
                }

                ((Function3) second).invoke(pendingSelection.item, pinSubmitSuccess.value, pendingSelection.startPosition);
                return unit;
            case 5:
                SeasonSelection chosen = (SeasonSelection) first;
                if (chosen != null) {
                    MediaItem chosenItem = chosen.item;
                    if (chosenItem != null) {
                        // A null rating info skips both callbacks. Mapped value 1 passes the item
                        // to the fourth callback, 2 passes it to the second, and any other value
                        // throws.
                        switch (third == null ? -1 : RvSwitchMapHolder.$SwitchMap$unnamed$rV[((SeasonRatingInfo) third).ordinal()]) {
                            case -1:
                                break;
                            case 1:
                                ((Function1) fourth).invoke(chosenItem);
                                break;
                            case 2:
                                ((Function1) second).invoke(chosenItem);
                                break;
                            default:
                                throw new IllegalState(0);
                        }
                    }
                }

                return unit;
            case 6:
                GuideSourceItem source = (GuideSourceItem) third;
                EpgViewModel epgViewModel = (EpgViewModel) first;
                String sourceId = source.id;
                Intrinsics.A(sourceId, "id");
                // Removal is handed to a coroutine on the view model's scope. Afterwards the
                // second state is cleared and the fourth receives the confirmation text.
                CoroutineLauncher.launch(ViewModelScopes.scopeOf(epgViewModel), null, null, new RemoveGuideSourceTask(epgViewModel, sourceId, null), 3);
                float guidePadding = GuideScreenDefaults.padding;
                ((MutableState) second).setValue(null);
                ((MutableState) fourth).setValue("Guide source removed");
                return unit;
            case 7:
                LiveGuideScrollTask scrollTask = new LiveGuideScrollTask((LiveGuideViewModel) third, (GuideListState) fourth, (Function1) second, null);
                // The scroll work is launched in the scope passed as the first value, not in a
                // view model scope.
                CoroutineLauncher.launch((ScopeContext) first, null, null, scrollTask, 3);
                return unit;
            case 8:
                ((MutableState) second).setValue(false);
                ((MutableState) third).setValue(true);
                // Read after both flags are set, so the first callback receives the fourth state's
                // current text.
                String enteredValue = (String) ((MutableState) fourth).getValue();
                ((Function1) first).invoke(enteredValue);
                return unit;
            case 9:
                SourcesViewModel sourcesViewModel = (SourcesViewModel) first;
                Object stateValue = ((MutableStateFlow) sourcesViewModel.state.flow).getValue();
                ProgrammeState programmeState = null;
                if (stateValue instanceof ProgrammeState) {
                    programmeState = (ProgrammeState) stateValue;
                }

                AddDraft draft = null;
                if (programmeState != null) {
                    draft = programmeState.draft;
                }

                TrackSelectionState2 selectionState = (TrackSelectionState2) third;
                String pendingKey = (String) selectionState.pendingKey.getValue();
                Clock2 fallback = (Clock2) fourth;
                // A pending key that is already confirmed hands off to the fallback. An
                // unconfirmed key is cleared and unconfirmed, and the reset counter goes up by
                // one, e.g. from 3 to 4.
                if (pendingKey != null && selectionState.pendingConfirmed) {
                    fallback.run();
                } else {
                    SnapshotState keyState = selectionState.pendingKey;
                    if ((String) keyState.getValue() != null) {
                        keyState.setValue(null);
                        selectionState.pendingConfirmed = false;
                        IntState resetCounter = selectionState.resetCounter;
                        resetCounter.setIntValue(resetCounter.getIntValue() + 1);
                    } else {
                        SnapshotState editing = selectionState.editing;
                        // While editing a draft that is connecting, the event ends here with no
                        // action unless the second state is true; in that case the checks below
                        // still run.
                        if ((Boolean) editing.getValue() && draft != null && draft.connecting) {
                            float sourcesPadding = SourcesScreenDefaults.padding;
                            if (!(Boolean) ((MutableState) second).getValue()) {
                                return true;
                            }
                        }

                        // When editing and the draft has a type set, the selection is cleared and
                        // the advance counter goes up by one; otherwise the fallback runs.
                        if ((Boolean) editing.getValue() && (draft != null ? draft.type : null) != null) {
                            sourcesViewModel.clearSelection();
                            IntState advanceCounter = selectionState.advanceCounter;
                            advanceCounter.setIntValue(advanceCounter.getIntValue() + 1);
                        } else {
                            fallback.run();
                        }
                    }
                }

                return true;
            default:
                InputEvent event = ((InputEventHolder) first).event;
                // Idle events are ignored. A press passes its button to the third callback,
                // dismiss runs the fourth, back runs the second, and any other event throws.
                if (!Intrinsics.u(event, IdleEvent.INSTANCE)) {
                    if (event instanceof PressEvent) {
                        ButtonId button = ((PressEvent) event).button;
                        ((Function1) third).invoke(button);
                    } else if (Intrinsics.u(event, DismissEvent.INSTANCE)) {
                        ((Clock2) fourth).run();
                    } else {
                        if (!Intrinsics.u(event, BackEvent.INSTANCE)) {
                            throw new IllegalState(0);
                        }

                        ((Clock2) second).run();
                    }
                }

                return unit;
        }
    }

    /**
     * Arguments arrive as first, third, fourth, second, so callers must follow this order rather
     * than the field order.
     */
    public ActionTask( Object param1, Object param3, Object param4, Object param2, int caseIndex ) {
        this.caseIndex = caseIndex;
        this.param1 = param1;
        this.param3 = param3;
        this.param4 = param4;
        this.param2 = param2;
    }

    // The flag only selects this overload, which takes the last two values in swapped order.
    public ActionTask( Object param1, Object param3, Object param2, Object param4, int caseIndex, boolean swapped ) {
        this.caseIndex = caseIndex;
        this.param1 = param1;
        this.param3 = param3;
        this.param2 = param2;
        this.param4 = param4;
    }

    /**
     * Fixes case 1, the submit that checks the string's length.
     */
    public ActionTask(String param1, Clock2 param4, MutableState param2, MutableState param3) {
        this.caseIndex = 1;
        this.param1 = param1;
        this.param4 = param4;
        this.param2 = param2;
        this.param3 = param3;
    }
}
