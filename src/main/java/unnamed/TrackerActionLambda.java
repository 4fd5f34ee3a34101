/*
 * Single-argument lambda shared by several screens, with caseIndex choosing one of six behaviors
 * and the three Object fields cast to what each case needs. Case 0 turns a chosen tracker token
 * into an action (do nothing, clear the tracker, or show a confirmation dialog) and writes the
 * result into the dialog state. Case 1 is a predicate on tracker requests, cases 2 and 3 launch
 * view-model coroutines and then clear a state holder, case 4 installs a D-pad center handler, and
 * the default case adds a list section to a lazy column.
 */
package unnamed;

import com.dordavan.core.domain.model.BrowseCatalog;

import java.util.Iterator;
import java.util.List;

public final class TrackerActionLambda implements Function1 {
    public final int caseIndex;
    public final Object viewModel;
    public final Object stateHolder;
    public final Object callbacks;

    public TrackerActionLambda(HomeViewModel2 viewModel_, ActiveTracker callbacks_,
                               MutableState stateHolder_, int caseIndex_) {
        this.caseIndex = caseIndex_;
        this.viewModel = viewModel_;
        this.callbacks = callbacks_;
        this.stateHolder = stateHolder_;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0: {
                // Case 0 works in two stages: it first derives action and ignoredAction from the
                // token and the current TrackingState, then applies action to the dialog state
                // held in callbacks.
                String selectedToken = (String) obj;
                Intrinsics.checkNotNullParameter(selectedToken, "token");
                float panelWidth = SettingsUi.panelWidth;
                TrackingState state = (TrackingState) ((MutableState) this.stateHolder).getValue();
                Intrinsics.checkNotNullParameter(state, "state");
                // The literal token "none" means stop tracking; any other token is looked up among
                // the AuthState2 entries.
                boolean value = selectedToken.equals("none");
                NoneAction noneAction = NoneAction.INSTANCE;
                EmptyAction emptyAction = EmptyAction.INSTANCE;
                UnavailableAction unavailableAction = UnavailableAction.INSTANCE;
                String empty = "";
                AuthState2 authState = state.watchlistSource;
                AuthState2 authState2 = state.activeTracker;
                Object action;
                Object ignoredAction;
                if (!value) {
                    // Linear search for the first entry whose token equals the selected one; match
                    // stays null if no entry matches.
                    Iterator iterator = AuthState2.entries.iterator();
                    Object match;
                    while (true) {
                        if (!iterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = iterator.next();
                        if (((AuthState2) match).token.equals(selectedToken)) {
                            break;
                        }
                    }
                    AuthState2 candidate = (AuthState2) match;
                    if (candidate != null) {
                        // Picking the tracker that is already active yields noneAction, which only
                        // closes the dialog.
                        if (candidate == authState2) {
                            action = noneAction;
                            ignoredAction = emptyAction;
                        } else {
                            AuthState2 trakt = ConnectorUtils.trakt;
                            // Only a connected service gets a confirmation dialog; an unknown
                            // token or an unconnected service yields emptyAction, which equals
                            // ignoredAction and so changes nothing.
                            if (ConnectorUtils.isConnected(candidate, state.connected)) {
                                String name = state.displayName(candidate);
                                // Falls back to the raw token when the state has no display name
                                // for the service.
                                String shownName = name == null ? candidate.token : name;
                                ignoredAction = emptyAction;
                                String str = StringUtils.concat("Switch tracking to ", shownName, "?");
                                String oldName;
                                if (authState2 != null) {
                                    oldName = state.displayName(authState2);
                                } else {
                                    oldName = null;
                                }
                                // True only when a tracker is active and it is also the watchlist
                                // source, which adds the sentence about watchlist titles leaving.
                                boolean hasProviderSink = authState2 != null && authState == authState2;
                                String mdbListNote;
                                if (candidate == AuthState2.MDBLIST) {
                                    mdbListNote = "Choosing MDBList turns on sending your playback, watched changes and watchlist additions to your MDBList account. You can turn each off in its Manage screen. ";
                                } else {
                                    mdbListNote = "";
                                }
                                // With no current tracker the message is the MDBList note, if any,
                                // plus the ratings sentence; otherwise it begins with the old
                                // tracker losing watch activity, then the optional watchlist
                                // sentence, the MDBList note and the ratings sentence.
                                String message = oldName == null
                                        ? mdbListNote.concat("Ratings and other features from your connected services aren't affected.")
                                        : oldName + " stops receiving your watch activity." + (hasProviderSink
                                        ? StringUtils.join(" ", StringUtils.concat("Titles from ", oldName, "'s watchlist leave your Watchlist until it's your active tracker again. Nothing is deleted."))
                                        : "") + " " + mdbListNote + "Ratings and other features from your connected services aren't affected.";
                                action = new ShowDialog(new Dialog(candidate, str, message, "Switch"));
                            } else {
                                action = emptyAction;
                                ignoredAction = action;
                            }
                        }
                    } else {
                        action = emptyAction;
                        ignoredAction = action;
                    }
                } else {
                    // Choosing "none" with no active tracker: if the service selection is
                    // ConnectedServices.NONE nothing needs doing, otherwise unavailableAction
                    // clears the tracker in the view model.
                    if (authState2 == null) {
                        if (state.services.selection.equals(ConnectedServices.NONE)) {
                            action = noneAction;
                        } else {
                            action = unavailableAction;
                        }
                    } else {
                        String trackerName = state.displayName(authState2);
                        if (trackerName == null) {
                            trackerName = authState2.token;
                        }
                        // The watchlist sentence is included only when the active tracker is also
                        // the watchlist source; otherwise the empty string is inserted.
                        String str3 = trackerName + " stops receiving your watch activity. Tracking stops until you choose another tracker. "
                                + (authState == authState2
                                ? StringUtils.plus(StringUtils.concat("Titles from ", trackerName, "'s watchlist leave your Watchlist until it's your active tracker again. Nothing is deleted."), " ")
                                : empty)
                                + "Ratings and other features from your connected services aren't affected.";
                        Dialog request = new Dialog(null, "Stop tracking?", str3, "Stop tracking");
                        action = new ShowDialog(request);
                    }
                    ignoredAction = emptyAction;
                }
                // Applies the action: noneAction closes the dialog, unavailableAction also clears
                // the tracker, an action equal to ignoredAction is dropped, and anything else must
                // be a ShowDialog whose dialog becomes the new dialog state.
                boolean isNone = action.equals(noneAction);
                MutableState dialogState = (MutableState) this.callbacks;
                if (isNone) {
                    dialogState.setValue(null);
                } else if (action.equals(unavailableAction)) {
                    ((HomeViewModel2) this.viewModel).setTracker(null);
                    dialogState.setValue(null);
                } else if (!action.equals(ignoredAction)) {
                    if (!(action instanceof ShowDialog)) {
                        // An action of any other type throws IllegalState.
                        throw new IllegalState(0);
                    }
                    dialogState.setValue(new DialogState(((ShowDialog) action).dialog));
                }
                return unit;
            }
            case 1: {
                // Case 1 accepts a request only when its state equals the current tracker state,
                // the settings section is TRACKING, and no tracker dialog is open.
                Request2 request = (Request2) obj;
                Intrinsics.checkNotNullParameter(request, "request");
                float panelWidth2 = SettingsUi.panelWidth;
                TrackerState trackerState = (TrackerState) ((MutableState) this.stateHolder).getValue();
                boolean inTrackerSection = (SettingsInitial) this.viewModel == SettingsInitial.TRACKING;
                boolean hasDialog = (ActiveTracker) ((MutableState) this.callbacks).getValue() != null;
                return Intrinsics.areEqual(trackerState, request.state) && inTrackerSection && !hasDialog;
            }
            case 2: {
                String token = (String) obj;
                Intrinsics.checkNotNullParameter(token, "token");
                // Case 2 takes the radio row's key and launches SyncIntervalUpdater with it and
                // the chosen token in the view model's scope, then clears the state holder without
                // waiting for the coroutine.
                String key = ((Radio) this.callbacks).row.key;
                HomeViewModel2 viewModel2 = (HomeViewModel2) this.viewModel;
                Coroutines.launch(Alignment.scopeOf(viewModel2), null, null, new SyncIntervalUpdater(key, viewModel2, token, null), 3);
                float panelWidth3 = SettingsUi.panelWidth;
                ((MutableState) this.stateHolder).setValue(null);
                return unit;
            }
            case 3: {
                // Case 3 does the same for a stepper row, launching RemoveItemJob with the row key
                // and the integer step before clearing the state holder.
                int step = (Integer) obj;
                String key = ((StepperRow) this.callbacks).row.key;
                HomeViewModel2 viewModel3 = (HomeViewModel2) this.viewModel;
                Intrinsics.checkNotNullParameter(key, "key");
                Coroutines.launch(Alignment.scopeOf(viewModel3), null, null, new RemoveItemJob(viewModel3, key, step, null), 3);
                float panelWidth4 = SettingsUi.panelWidth;
                ((MutableState) this.stateHolder).setValue(null);
                return unit;
            }
            case 4: {
                LayoutState events = (LayoutState) obj;
                Intrinsics.checkNotNullParameter(events, "$this$dpadKeyEvents");
                // Case 4 sets the layout state's center handler to a SwitchedCoroutine built from
                // the three fields, replacing any previous handler.
                events.centerSlot = new SwitchedCoroutine((SourcesViewModel) this.viewModel, (Clock2) this.stateHolder, (AnimatableInt) this.callbacks, 19);
                return unit;
            }
            default: {
                SectionBuilder lazyColumn = (SectionBuilder) obj;
                Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
                // The default case adds one section whose size is the list's size at the moment
                // the section is added.
                LazyScope lazyScope = new LazyScope(19);
                List list = (List) this.viewModel;
                lazyColumn.addSection(list.size(), new Selector(lazyScope, 16, list), new IndexedNoopFunction(4, list), new ComposableLambda(802480018, new ItemComposable(list, (BrowseCatalog) this.stateHolder, (Function1) this.callbacks, 3), true));
                return unit;
            }
        }
    }

    /**
     * General constructor for cases that store other types; the typed constructor above fills the
     * same three fields.
     */
    public TrackerActionLambda(Object viewModel_, Object stateHolder_, Object callbacks_, int caseIndex_) {
        this.caseIndex = caseIndex_;
        this.viewModel = viewModel_;
        this.stateHolder = stateHolder_;
        this.callbacks = callbacks_;
    }
}
