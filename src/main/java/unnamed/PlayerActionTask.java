/*
 * Runs one of three actions from a(), picked by the integer variant fixed at construction: a
 * choice between two callbacks based on a destination, the teardown of the selected connection, or
 * a key handler for the live channel player. The fields are typed Object and a() casts them per
 * variant, so an argument of the wrong type only fails, with ClassCastException, when a() runs.
 * The key handler first checks the playback error held in holder. It then either restarts the
 * retry cycle, declines the key when flag is set, or routes on the ordinal of argument to edit the
 * guide state, tune channels, apply panel choices or open sheets. Most UI changes pass a
 * GuideContent copy to k on the view model's uiStateFlow, and results of l62.a0 calls are kept in
 * the view model's job fields.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Several callbacks merged into one class; {@link #variant} selects which one runs. */
public final class PlayerActionTask implements U20 {

    /**
     * Selects the branch of a(): 0 is the destination check, 1 the connection teardown, and any
     * other value the live player key handler. The four-argument constructor always sets 0.
     */
    public final int variant;

    /**
     * Cast by a() to Destination for variant 0, ConnectionsController for variant 1 and
     * LiveChannelViewModel for every other variant.
     */
    public final Object target;

    /**
     * Holds the U20 run when the destination check fails in variant 0. Otherwise it is an OG0:
     * given Boolean.FALSE in variant 1, and read for a PlaybackErrorState in the key handler.
     */
    public final Object holder;

    /**
     * In variant 0 a true value skips both callbacks, and in variant 1 it skips the closing
     * callback. In the key handler a true value makes a() return false, unless the stream has
     * failed.
     */
    public final boolean flag;

    /**
     * A U20 called by a() in variants 0 and 1; in the key handler an EntryKind whose ordinal
     * selects the case.
     */
    public final Object argument;

    /**
     * Takes the variant explicitly, so the caller must pass objects whose types match what a()
     * casts for that variant; nothing is checked here.
     */
    public PlayerActionTask(e12 target, boolean flag, Object argument, OG0 holder, int variant) {
        this.variant = variant;
        this.target = target;
        this.flag = flag;
        this.argument = argument;
        this.holder = holder;
    }

    /**
     * Returns Boolean.TRUE for variant 0, NW1.a for variant 1, and the boxed handled value for
     * every other variant.
     */
    @Override
    public final Object a() {
        // Only the flag branch of the key handler clears this, so every other key-handler path
        // reports the key as handled.
        boolean handled = true;
        switch (this.variant) {
            case 0:
                // With flag set, neither callback runs but TRUE is still returned.
                if (!this.flag) {
                    RootDestination root = RootDestination.INSTANCE;
                    // Cd0.u receives the destination and RootDestination.INSTANCE. A true result
                    // calls a() on argument, and a false result calls a() on holder.
                    if (Cd0.u((Destination) this.target, root)) {
                        ((U20) this.argument).a();
                    } else {
                        ((U20) this.holder).a();
                    }
                }
                return Boolean.TRUE;
            case 1:
                {
                    // The dialog value is cleared before the selection is read, so it happens even
                    // when nothing is selected.
                    OG0 dialogVisible = (OG0) this.holder;
                    ImportedEntry importedEntry = ConnectionUiKt.importedEntry;
                    dialogVisible.setValue(Boolean.FALSE);
                    ConnectionsController controller = (ConnectionsController) this.target;
                    // A null selection skips the whole teardown but still reaches the flag check
                    // and the argument callback at the end.
                    AuthState2 selected = (AuthState2) controller.selected.getValue();
                    if (selected != null) {
                        ConnectionRegistry registry = controller.registry;
                        registry.getClass();
                        LinkedHashMap contributions = registry.contributionsByConnector;
                        // contributionsByConnector is keyed by the selected state and looked up
                        // twice: once for the tracker update and once for the teardown.
                        ConnectorHandle handle = (ConnectorHandle) contributions.get(selected);
                        if (handle != null) {
                            Capability capability = handle.capability();
                            // Trackers are only updated when a handle exists and its capability
                            // reports an enabled one. The active connection list is read here,
                            // before the connector below is torn down.
                            if (capability != null && capability.hasEnabledCapability()) {
                                ArrayList connections = registry.listActiveConnections();
                                ActiveTrackers trackers = registry.activeTrackers;
                                trackers.getClass();
                                trackers.submit(new UpdateTrackersCoroutine(trackers, connections, selected, null));
                            }
                        }
                        // A missing handle skips the connector teardown but not the stats
                        // repository step after it.
                        ConnectorHandle connectorHandle = (ConnectorHandle) contributions.get(selected);
                        if (connectorHandle != null) {
                            // Kind 0 casts target to MdbListConnector and every other kind to
                            // ServiceConnector, so the handle's kind must match the object it
                            // carries.
                            switch (connectorHandle.kind) {
                                case 0:
                                    {
                                        MdbListConnector connector = (MdbListConnector) connectorHandle.target;
                                        // Both pending job fields are passed to h and then set to
                                        // null. The stats and status are reset only after that, so
                                        // no old job reference remains on the connector.
                                        re0 pollJob = connector.pollJob;
                                        if (pollJob != null) {
                                            pollJob.h(null);
                                        }
                                        connector.pollJob = null;
                                        re0 startJob = connector.startJob;
                                        if (startJob != null) {
                                            startJob.h(null);
                                        }
                                        connector.startJob = null;
                                        ko1 stats = connector.stats;
                                        ConnectorStats empty = ConnectorStats.EMPTY;
                                        stats.getClass();
                                        // stats gets ConnectorStats.EMPTY before the status
                                        // changes, so the cleared counts and the NOT_CONNECTED
                                        // status are in place before the disconnect coroutine is
                                        // handed over.
                                        stats.k(null, empty);
                                        connector.setStatus(ConnectionState2.NOT_CONNECTED, null);
                                        // The value returned by l62.a0 is not kept here, unlike
                                        // the service branch, which stores it in startJob.
                                        l62.a0(connector.scope, null, null, new MdbListDisconnectCoroutine(connector, null), 3);
                                        break;
                                    }
                                default:
                                    {
                                        ServiceConnector connector = (ServiceConnector) connectorHandle.target;
                                        re0 refreshJob = connector.refreshJob;
                                        if (refreshJob != null) {
                                            refreshJob.h(null);
                                        }
                                        connector.refreshJob = null;
                                        // startJob is passed to h but not nulled, because it is
                                        // overwritten below with the l62.a0 result for the
                                        // disconnect coroutine.
                                        re0 startJob = connector.startJob;
                                        if (startJob != null) {
                                            startJob.h(null);
                                        }
                                        ko1 stats = connector.stats;
                                        ConnectorStats empty = ConnectorStats.EMPTY;
                                        stats.getClass();
                                        stats.k(null, empty);
                                        // updateStatus gets NOT_CONNECTED with null extras; the
                                        // trailing 12 is passed through unchanged.
                                        ServiceConnector.updateStatus(connector, ServiceConnectionStatus.NOT_CONNECTED, null, null, null, 12);
                                        connector.startJob = l62.a0(connector.scope, null, null, new ServiceDisconnectCoroutine(connector, null), 3);
                                        break;
                                    }
                            }
                        }
                        // Runs after the connector-specific teardown, even when no handle was
                        // found. The stats repository gets a LockedRunCoroutine for the selected
                        // state through its own scope.
                        StatsRepository statsRepository = registry.stateStore;
                        statsRepository.getClass();
                        LockedRunCoroutine lockedRunCoroutine = new LockedRunCoroutine(statsRepository, selected, null);
                        l62.a0(statsRepository.scope, null, null, lockedRunCoroutine, 3);
                        SeekMap2 seekMap2 = statsRepository.statsCache;
                        seekMap2.getClass();
                        // stateFor returns the cached holder for the selected state, which is then
                        // given nQ.l through k.
                        PG0 selectedStats = seekMap2.stateFor(selected);
                        nQ emptyMap = nQ.l;
                        ((ko1) selectedStats).k(null, emptyMap);
                    }
                    // The argument callback runs last, after all teardown, and also when nothing
                    // was selected.
                    if (!this.flag) {
                        ((U20) this.argument).a();
                    }
                    return NW1.a;
                }
            default:
                {
                    float osdOffset = PlayerOsdKt.osdOffset;
                    // The holder value may be null, in which case status is null and the retry
                    // branch cannot run.
                    PlaybackErrorState error = (PlaybackErrorState) ((OG0) this.holder).getValue();
                    PlaybackErrorStatus status = error != null ? error.status : null;
                    PlaybackErrorStatus failed = PlaybackErrorStatus.Failed;
                    LiveChannelViewModel viewModel = (LiveChannelViewModel) this.target;
                    // The failed check comes before the flag check, so a failed stream is retried
                    // and reported as handled whatever flag holds.
                    if (status == failed) {
                        // A failed stream restarts the retry cycle instead of handling the key.
                        re0 retryJob = viewModel.retryJob;
                        if (retryJob != null) {
                            retryJob.h(null);
                        }
                        // Both currentState and currentChannel may yield null; the channel is
                        // still passed on, possibly null, to the retry coroutine below.
                        GuideContent content = viewModel.currentState();
                        CatalogKey channel;
                        if (content != null) {
                            channel = content.currentChannel();
                        } else {
                            channel = null;
                        }
                        MediaItem item;
                        String channelName;
                        // Falls back to the literal "this channel" when there is no channel, no
                        // item or no title. The same name goes into both the error state and the
                        // retry coroutine.
                        if (channel == null || (item = channel.item) == null || (channelName = item.title) == null) {
                            channelName = "this channel";
                        }
                        // retryAttempt is reset to 1, and the same value 1 is passed as the second
                        // argument of the Retrying state below, so the field and the shown state
                        // start from the same number.
                        viewModel.retryAttempt = 1;
                        viewModel.retryPaused = false;
                        PlaybackErrorStatus retrying = PlaybackErrorStatus.Retrying;
                        PlaybackErrorState retryState = new PlaybackErrorState(retrying, 1, 5, channelName, null, null, null, false, 240);
                        ko1 errorState = viewModel.errorState;
                        errorState.getClass();
                        errorState.k(null, retryState);
                        // The previous retryJob was passed to h above, and this result replaces
                        // it, so only the newest retry job is referenced.
                        viewModel.retryJob = l62.a0(Bd0.B(viewModel), null, null, new RetryPlaybackCoroutine(channel, viewModel, channelName, null), 3);
                    } else if (this.flag) {
                        // Leaves the key for other handlers; no state is touched on this path.
                        handled = false;
                    } else {
                        // Cases follow the ordinal of the sheet the key press arrived on.
                        int ordinal = ((EntryKind) this.argument).ordinal();
                        // emptyList (mQ.l) is reused as the also-on results and as the fallback
                        // when a channel has no programme entry in the guide.
                        List emptyList = mQ.l;
                        EntryKind live = EntryKind.Live;
                        EntryKind osd = EntryKind.Osd;
                        // index starts at -1 and serves two roles. It is the fallback actionCase
                        // when no OSD action is picked, and it is the channel position found by
                        // the scan in cases 7 and 8.
                        int index = -1;
                        switch (ordinal) {
                            case 1:
                                {
                                    GuideContent content = viewModel.currentState();
                                    OsdAction action;
                                    // An action is picked only when the OSD sheet is showing and
                                    // expanded. osdIndex goes through Ci0.n with 0 and the last
                                    // position of osdActions before get is called.
                                    if (content == null || content.sheet != osd || !content.osdExpanded) {
                                        action = null;
                                    } else {
                                        ArrayList actions = ItemHelpers.osdActions(content);
                                        int last = actions.size() - 1;
                                        action = (OsdAction) actions.get(Ci0.n(content.osdIndex, 0, last));
                                    }
                                    // OsdActionMapping turns the action's ordinal into the case
                                    // numbers below; with no action, actionCase is -1.
                                    int actionCase = action != null ? OsdActionMapping.$SwitchMap$unnamed$OsdAction[action.ordinal()] : index;
                                    TimeSource clock = viewModel.clock;
                                    ko1 uiState = viewModel.uiStateFlow;
                                    switch (actionCase) {
                                        case -1:
                                            // -1 passes a SheetUpdater built with 5 to
                                            // updateState, which is the only effect of the key
                                            // when the OSD is not expanded.
                                            viewModel.updateState(new SheetUpdater(5));
                                            break;
                                        case 1:
                                            viewModel.openChannelList();
                                            break;
                                        case 2:
                                            {
                                                // cancelZapJob runs before the null check, so it
                                                // happens even when there is no current content.
                                                viewModel.cancelZapJob();
                                                GuideContent current = viewModel.currentState();
                                                if (current == null) {
                                                    break;
                                                }
                                                viewModel.cancelChannelJob();
                                                // Switches the sheet to Search with a new
                                                // SearchPanelState. resetOsdTimeout and
                                                // scheduleRefresh(false) are called only after this
                                                // copy is written to uiStateFlow.
                                                GuideContent updated = GuideContent.copy(current, null, 0, EntryKind.Search, 0, false, null, null, 0L,
                                                        null, false, 0, null, null, 0, null, null, null, null,
                                                        new SearchPanelState(null, 4095), null, 0L, 1310715);
                                                uiState.getClass();
                                                uiState.k(null, updated);
                                                viewModel.resetOsdTimeout();
                                                viewModel.scheduleRefresh(false);
                                                break;
                                            }
                                        case 3:
                                            {
                                                viewModel.cancelZapJob();
                                                GuideContent current = viewModel.currentState();
                                                if (current == null) {
                                                    break;
                                                }
                                                // Without a current channel, the key stops after
                                                // cancelling the zap job, and cancelChannelJob does
                                                // not run.
                                                CatalogKey channel = current.currentChannel();
                                                if (channel == null) {
                                                    break;
                                                }
                                                viewModel.cancelChannelJob();
                                                Map sourceNames = (Map) ((ko1) viewModel.sourceLabels.flow).getValue();
                                                MediaItem item = channel.item;
                                                // sourceLabels maps a source id to its label. A
                                                // missing label becomes the empty string in the
                                                // ChannelInfo rather than null.
                                                String sourceName = (String) sourceNames.get(item.sourceId);
                                                String source = sourceName == null ? "" : sourceName;
                                                EntryKind alsoOn = EntryKind.AlsoOn;
                                                ChannelInfoCompanion companion = ChannelInfo.Companion;
                                                ChannelNames names = (ChannelNames) ((ko1) ((CatalogNamesRepository) viewModel.catalogNames).names.flow).getValue();
                                                companion.getClass();
                                                Cd0.A(names, "names");
                                                NamePattern pattern = ChannelNameParser.pattern;
                                                // displayName prefers names.nameFor(item) and falls
                                                // back to the parsed title. shortName uses the
                                                // stripped custom name or the parsed short name, so
                                                // both names come from the same source: for example,
                                                // with no custom name both come from
                                                // ChannelNameParser.parse(item.title).
                                                ParsedName parsed = ChannelNameParser.parse(item.title);
                                                String customName = names.nameFor(item);
                                                String displayName = customName == null ? parsed.displayName : customName;
                                                String shortName = customName != null ? ChannelNameParser.strip(customName).text : parsed.shortName;
                                                EpgProgramme programme = current.currentProgramme;
                                                ChannelInfo info = new ChannelInfo(channel, displayName, shortName, source, programme, false);
                                                PagingCursor cursor = new PagingCursor();
                                                // The AlsoOn sheet is shown at once with a
                                                // ChannelInfo built from the current programme,
                                                // emptyList and a fresh PagingCursor; the lookups
                                                // below fill it later.
                                                GuideContent updated = GuideContent.copy(current, null, 0, alsoOn, 0, false, null, null, 0L, null,
                                                        false, 0, null, null, 0, null, null, null, null, null,
                                                        new AlsoOnState(info, null, null, null, null, emptyList, -1, 0, false, cursor, false,
                                                        false), 0L, 1310715);
                                                uiState.getClass();
                                                uiState.k(null, updated);
                                                viewModel.resetOsdTimeout();
                                                // The live lookup is started only when
                                                // scheduleSource is set, and any previous liveJob is
                                                // passed to h first. alsoOnJob is assigned whenever
                                                // the sheet is opened.
                                                ProgrammeLookup lookup = viewModel.scheduleSource;
                                                if (lookup != null) {
                                                    re0 liveJob = viewModel.liveJob;
                                                    if (liveJob != null) {
                                                        liveJob.h(null);
                                                    }
                                                    tv scope = Bd0.B(viewModel);
                                                    EpgProgramme nowPlaying = current.currentProgramme;
                                                    viewModel.liveJob = l62.a0(scope, null, null, new LoadAlsoOnCoroutine(lookup, channel, nowPlaying, viewModel, null), 3);
                                                }
                                                viewModel.alsoOnJob = l62.a0(Bd0.B(viewModel), null, null, new AlsoOnRefreshCoroutine(viewModel, null), 3);
                                                break;
                                            }
                                        case 4:
                                            {
                                                viewModel.cancelZapJob();
                                                GuideContent current = viewModel.currentState();
                                                if (current == null) {
                                                    break;
                                                }
                                                // clock.now() returns a Number that is read as
                                                // epoch-style milliseconds, matching the millisecond
                                                // constants below.
                                                long now = ((Number) clock.now()).longValue();
                                                // Guide window starts on the current half hour and spans two hours.
                                                long slotStart = now - now % 1800000L;
                                                EntryKind guide = EntryKind.Guide;
                                                nQ emptyMap = nQ.l;
                                                int playingIndex = current.playingIndex;
                                                // Example: now = 6,000,000 ms gives slotStart =
                                                // 6,000,000 − 600,000 = 5,400,000 and slotEnd =
                                                // 13,200,000. The end is counted from now, not from
                                                // slotStart, so this window is 7,800,000 ms long.
                                                long slotEnd = now + 7200000L;
                                                // The GuideState starts on playingIndex with now as
                                                // its time and emptyMap as its programme map.
                                                // loadGuide then receives the same slotStart and
                                                // slotEnd that were stored.
                                                GuideContent updated = GuideContent.copy(current, null, 0, guide, 0, false, null, null, now,
                                                        null, false, 0, null, null, 0, null, null, null,
                                                        new GuideState(playingIndex, now, slotStart, slotEnd, emptyMap, true), null, null, 0L,
                                                        1965947);
                                                uiState.getClass();
                                                uiState.k(null, updated);
                                                viewModel.loadGuide(slotStart, slotEnd);
                                                break;
                                            }
                                        // Cases 5 to 8 each hand one PanelKind to openPanel and
                                        // leave the rest of the state alone.
                                        case 5:
                                            viewModel.openPanel(PanelKind.Audio);
                                            break;
                                        case 6:
                                            viewModel.openPanel(PanelKind.Subtitles);
                                            break;
                                        case 7:
                                            viewModel.openPanel(PanelKind.Aspect);
                                            break;
                                        case 8:
                                            viewModel.openPanel(PanelKind.Sleep);
                                            break;
                                        case 9:
                                            {
                                                // Reads uiStateFlow directly and acts only if its
                                                // value is a GuideContent. It switches to the
                                                // StreamInfo sheet without cancelling any job.
                                                Object value = uiState.getValue();
                                                GuideContent current;
                                                if (value instanceof GuideContent) {
                                                    current = (GuideContent) value;
                                                } else {
                                                    current = null;
                                                }
                                                if (current == null) {
                                                    break;
                                                }
                                                uiState.k(null,
                                                        GuideContent.copy(current, null, 0, EntryKind.StreamInfo, 0, false, null, null, 0L,
                                                        null, false, 0, null, null, 0, null, null, null, null, null,
                                                        null, 0L, 2097147));
                                                break;
                                            }
                                        case 10:
                                            {
                                                GuideContent current = viewModel.currentState();
                                                if (current == null) {
                                                    break;
                                                }
                                                EntryKind paused = EntryKind.Paused;
                                                // Returns early when the Paused sheet is already
                                                // showing, so a repeated key neither pauses again
                                                // nor overwrites the stored pause time.
                                                if (current.sheet == paused) {
                                                    break;
                                                }
                                                viewModel.player.pause();
                                                // The copy stores clock.now() alongside the Paused
                                                // sheet, taken right after player.pause().
                                                GuideContent updated = GuideContent.copy(current, null, 0, paused, 0, false, null, null, 0L, null,
                                                        false, 0, null, null, 0, null, null, null, null, null, null,
                                                        ((Number) clock.now()).longValue(), 1048571);
                                                uiState.getClass();
                                                uiState.k(null, updated);
                                                break;
                                            }
                                        case 11:
                                            {
                                                GuideContent current = viewModel.currentState();
                                                if (current != null) {
                                                    CatalogKey channel = current.currentChannel();
                                                    if (channel != null) {
                                                        // favorite records whether the channel key is
                                                        // already in favoriteKeys. The coroutine receives
                                                        // this membership as it was before the toggle.
                                                        boolean favorite = viewModel.favoriteKeys.contains(ItemHelpers.channelKey(channel));
                                                        l62.a0(Bd0.B(viewModel), null, null, new ToggleFavoriteCoroutine(favorite, viewModel, channel, null), 3);
                                                    }
                                                }
                                                break;
                                            }
                                        case 12:
                                            {
                                                viewModel.cancelZapJob();
                                                GuideContent current = viewModel.currentState();
                                                if (current == null) {
                                                    break;
                                                }
                                                // The coroutine gets the content captured here, so
                                                // later state changes are not seen through this
                                                // argument.
                                                l62.a0(Bd0.B(viewModel), null, null, new ChannelActionCoroutine(viewModel, current, null), 3);
                                                break;
                                            }
                                        default:
                                            viewModel.showToast(PlayerOsdKt.label(action).concat(": coming soon"));
                                            break;
                                    }
                                    break;
                                }
                            case 2:
                                {
                                    // cancelChannelJob runs before any check, so it takes effect
                                    // even when the content is missing or the index is invalid.
                                    viewModel.cancelChannelJob();
                                    GuideContent content = viewModel.currentState();
                                    if (content == null) {
                                        break;
                                    }
                                    int listIndex = content.listIndex;
                                    Integer selectedIndex = listIndex;
                                    // The index must satisfy 0 ≤ listIndex < channels.size(). For
                                    // example, with three channels, a listIndex of 3 or -1 leaves
                                    // both the sheet and the playing channel unchanged.
                                    if (listIndex < 0 || listIndex >= content.channels.size()) {
                                        selectedIndex = null;
                                    }
                                    if (selectedIndex != null) {
                                        int intValue = selectedIndex;
                                        ko1 uiState = viewModel.uiStateFlow;
                                        Object value = uiState.getValue();
                                        GuideContent current;
                                        if (value instanceof GuideContent) {
                                            current = (GuideContent) value;
                                        } else {
                                            current = null;
                                        }
                                        if (current != null) {
                                            // The sheet changes to Live only when uiStateFlow
                                            // holds a GuideContent, but selectChannel runs
                                            // whenever the index was valid.
                                            uiState.k(null,
                                                    GuideContent.copy(current, null, 0, live, 0, false, null, null, 0L, null, false, 0,
                                                    null, null, 0, null, null, null, null, null, null, 0L, 2097147));
                                        }
                                        viewModel.selectChannel(intValue, false);
                                    }
                                    break;
                                }
                            case 3:
                                {
                                    GuideContent content = viewModel.currentState();
                                    if (content == null) {
                                        break;
                                    }
                                    PanelKind panel = content.panel;
                                    int panelCase;
                                    // With no open panel, panelCase is -1, all panel handling is
                                    // skipped, and only the switch back to the OSD sheet below
                                    // runs.
                                    if (panel == null) {
                                        panelCase = -1;
                                    } else {
                                        panelCase = PanelKindMapping.$SwitchMap$unnamed$PanelKind[panel.ordinal()];
                                    }
                                    ko1 uiState = viewModel.uiStateFlow;
                                    if (panelCase != -1) {
                                        PlayerController player = viewModel.player;
                                        int panelIndex = content.panelIndex;
                                        if (panelCase != 1) {
                                            if (panelCase != 2) {
                                                if (panelCase != 3) {
                                                    if (panelCase != 4) {
                                                        // Any panelCase other than 1 to 4 throws
                                                        // IllegalState, so a new mapped PanelKind needs its
                                                        // own branch here.
                                                        throw new IllegalState(0);
                                                    }
                                                    // The chosen entry is picked by panelIndex through
                                                    // Ci0.n with 0 and the last position of
                                                    // sleepOptions. A value of 0 or less turns the timer
                                                    // off instead of starting one.
                                                    List options = ItemHelpers.sleepOptions;
                                                    int minutes = ((Number) options.get(Ci0.n(panelIndex, 0, options.size() - 1)))
                                                            .intValue();
                                                    SleepTimer sleepTimer = viewModel.sleepTimer;
                                                    // Any running countdown is passed to h first, so a
                                                    // new choice replaces the old timer rather than
                                                    // adding a second one.
                                                    re0 job = sleepTimer.job;
                                                    if (job != null) {
                                                        job.h(null);
                                                    }
                                                    ko1 remaining = sleepTimer.sleepState;
                                                    if (minutes <= 0) {
                                                        remaining.j(null);
                                                    } else {
                                                        // Example: 30 minutes adds 30 × 60000 = 1,800,000 ms
                                                        // to sleepTimer.clock.now(). The 60000L literal
                                                        // makes the product a long.
                                                        long endsAt = minutes * 60000L + ((Number) sleepTimer.clock.now()).longValue();
                                                        SleepTimerState timerState = new SleepTimerState(minutes, endsAt);
                                                        remaining.getClass();
                                                        remaining.k(null, timerState);
                                                        SleepTimerCoroutine countdown = new SleepTimerCoroutine(endsAt, sleepTimer, null);
                                                        sleepTimer.job = l62.a0(sleepTimer.scope, null, null, countdown, 3);
                                                    }
                                                    viewModel.showToast(minutes <= 0 ? "Sleep timer off"
                                                            : StringConcat.wrap(minutes, "Sleep in ", " min"));
                                                } else {
                                                    xS modes = AspectMode.entries;
                                                    // The mode is picked by panelIndex through Ci0.n
                                                    // with 0 and modes.a() − 1. It is stored in the
                                                    // content copy and named in the toast.
                                                    AspectMode mode = (AspectMode) modes.get(Ci0.n(panelIndex, 0, modes.a() - 1));
                                                    GuideContent updated = GuideContent.copy(content, null, 0, null, 0, false, null, null, 0L, null,
                                                            false, 0, null, null, 0, mode, null, null, null, null, null,
                                                            0L, 2080767);
                                                    uiState.getClass();
                                                    uiState.k(null, updated);
                                                    viewModel.showToast("Aspect \u00b7 ".concat(mode.label));
                                                }
                                            } else if (panelIndex == 0) {
                                                // The first subtitle entry turns text tracks off.
                                                tW exoPlayer = player.exoPlayer;
                                                // Without an exoPlayer only the toast is shown; the
                                                // track parameters are left unchanged.
                                                if (exoPlayer != null) {
                                                    wK params = exoPlayer.G();
                                                    params.getClass();
                                                    vK builder = new vK(params);
                                                    builder.h(3, true);
                                                    exoPlayer.T(new wK(builder));
                                                }
                                                viewModel.showToast("Subtitles \u00b7 Off");
                                            } else {
                                                // Entries after the first are offset by one, so
                                                // panelIndex 2 asks for subtitleTracks position 1. A
                                                // null from Nv.a1 skips both the selection and the
                                                // toast.
                                                TrackOption track = (TrackOption) Nv.a1(panelIndex - 1, viewModel.subtitleTracks());
                                                if (track != null) {
                                                    player.selectTrack(track.id);
                                                    viewModel.showToast("Subtitles \u00b7 " + track.label);
                                                }
                                            }
                                        } else {
                                            // Audio entries have no leading off entry, so
                                            // panelIndex is used directly as the track position.
                                            TrackOption track = (TrackOption) Nv.a1(panelIndex, viewModel.audioTracks());
                                            if (track != null) {
                                                player.selectTrack(track.id);
                                                viewModel.showToast("Audio \u00b7 " + track.label);
                                            }
                                        }
                                    }
                                    // Whatever branch ran, the sheet then returns to Osd,
                                    // including when no panel was open.
                                    Object value = uiState.getValue();
                                    GuideContent current;
                                    if (value instanceof GuideContent) {
                                        current = (GuideContent) value;
                                    } else {
                                        current = null;
                                    }
                                    if (current == null) {
                                        break;
                                    }
                                    uiState.k(null,
                                            GuideContent.copy(current, null, 0, osd, 0, false, null, null, 0L, null, false, 0, null,
                                            null, 0, null, null, null, null, null, null, 0L, 2093051));
                                    break;
                                }
                            case 4:
                                // Ordinal 4 is consumed without any state change and still reports
                                // the key as handled.
                                break;
                            case 5:
                                {
                                    // cancelChannelJob runs before the checks, so it takes effect
                                    // even when there is no guide or no channel at the cursor.
                                    viewModel.cancelChannelJob();
                                    GuideContent content = viewModel.currentState();
                                    if (content == null) {
                                        break;
                                    }
                                    GuideState guide = content.guide;
                                    if (guide == null) {
                                        break;
                                    }
                                    List channels = content.channels;
                                    int channelIndex = guide.channelIndex;
                                    CatalogKey channel = (CatalogKey) Nv.a1(channelIndex, channels);
                                    if (channel == null) {
                                        break;
                                    }
                                    String key = ItemHelpers.channelKey(channel);
                                    List programmes = (List) guide.programmesByChannel.get(key);
                                    // A channel with no entry in programmesByChannel is searched
                                    // through emptyList, which finds no programme.
                                    Iterator iterator = (programmes != null ? programmes : emptyList).iterator();
                                    // Find the programme under the guide cursor.
                                    Object found;
                                    EpgProgramme candidate;
                                    long start;
                                    long cursor;
                                    // Stops at the first programme with start ≤ cursorMillis <
                                    // end. Example: with entries 10:00–10:30 and 10:30–11:00 and
                                    // the cursor at 10:45, the second is chosen; a cursor at
                                    // exactly 10:30 also picks the second, because end is
                                    // excluded.
                                    do {
                                        if (!iterator.hasNext()) {
                                            found = null;
                                            break;
                                        }
                                        found = iterator.next();
                                        candidate = (EpgProgramme) found;
                                        start = candidate.start;
                                        cursor = guide.cursorMillis;
                                    } while (start > cursor || candidate.end <= cursor);
                                    EpgProgramme programme = (EpgProgramme) found;
                                    // A found programme must also contain nowMillis, or the toast
                                    // appears and nothing is tuned. When no programme is found,
                                    // the tune goes ahead.
                                    if (programme != null) {
                                        long programmeStart = programme.start;
                                        long nowMillis = content.nowMillis;
                                        if (programmeStart > nowMillis || programme.end <= nowMillis) {
                                            viewModel.showToast("Not on yet");
                                            break;
                                        }
                                    }
                                    ko1 uiState = viewModel.uiStateFlow;
                                    Object value = uiState.getValue();
                                    GuideContent current;
                                    if (value instanceof GuideContent) {
                                        current = (GuideContent) value;
                                    } else {
                                        current = null;
                                    }
                                    if (current != null) {
                                        // The copy moves the sheet to Live only when uiStateFlow
                                        // holds a GuideContent, while selectChannel uses the
                                        // guide's channelIndex in either case.
                                        uiState.k(null,
                                                GuideContent.copy(current, null, 0, live, 0, false, null, null, 0L, null, false, 0, null,
                                                null, 0, null, null, null, null, null, null, 0L, 1966075));
                                    }
                                    viewModel.selectChannel(channelIndex, false);
                                    break;
                                }
                            case 6:
                                // Ordinal 6 delegates entirely to resumeLive.
                                viewModel.resumeLive();
                                break;
                            case 7:
                            case 8:
                                {
                                    viewModel.cancelChannelJob();
                                    GuideContent content = viewModel.currentState();
                                    if (content == null) {
                                        break;
                                    }
                                    // The sheet stored in the content, not the key's ordinal,
                                    // decides which result list is read. A sheet with an ordinal
                                    // other than 7 or 8 yields no choice.
                                    int sheetOrdinal = content.sheet.ordinal();
                                    ChannelInfo chosen;
                                    if (sheetOrdinal != 7) {
                                        if (sheetOrdinal == 8) {
                                            AlsoOnState alsoOn = content.alsoOn;
                                            // An also-on sheet that is still loading, or missing,
                                            // ignores the key.
                                            if (alsoOn == null || alsoOn.isLoading()) {
                                                break;
                                            }
                                            List results = alsoOn.results;
                                            // With no results, a stored query is run again:
                                            // liveJob is passed to h, a QueryUpdater with the
                                            // query and 4 goes to updateState, and then a refresh
                                            // is scheduled. Without a query nothing happens.
                                            if (results.isEmpty()) {
                                                if (alsoOn.hasQuery()) {
                                                    String query = alsoOn.query();
                                                    re0 liveJob = viewModel.liveJob;
                                                    if (liveJob != null) {
                                                        liveJob.h(null);
                                                    }
                                                    viewModel.updateState(new QueryUpdater(query, 4));
                                                    viewModel.scheduleRefresh(false);
                                                }
                                                break;
                                            }
                                            chosen = (ChannelInfo) Nv.a1(alsoOn.selectedIndex, results);
                                        } else {
                                            chosen = null;
                                        }
                                    } else {
                                        SearchPanelState search = content.search;
                                        if (search != null) {
                                            // A search that is still loading counts as no search,
                                            // so no result can be chosen from it.
                                            if (search.loading) {
                                                search = null;
                                            }
                                            if (search != null) {
                                                List results = search.results;
                                                chosen = (ChannelInfo) Nv.a1(search.selectedIndex, results);
                                            } else {
                                                chosen = null;
                                            }
                                        } else {
                                            chosen = null;
                                        }
                                    }
                                    if (chosen == null) {
                                        break;
                                    }
                                    // Preview, zap and subtitle work are cleared before the keys
                                    // are compared, so they are dropped even when the chosen
                                    // channel is already playing.
                                    viewModel.clearPreview();
                                    viewModel.cancelZapJob();
                                    re0 subtitleJob = viewModel.subtitleJob;
                                    if (subtitleJob != null) {
                                        subtitleJob.h(null);
                                    }
                                    viewModel.subtitleJob = null;
                                    GuideContent current = viewModel.currentState();
                                    if (current == null) {
                                        break;
                                    }
                                    CatalogKey playing = current.currentChannel();
                                    // With nothing playing, playingKey is null and is passed to
                                    // Cd0.u as it is.
                                    String playingKey = playing != null ? ItemHelpers.channelKey(playing) : null;
                                    CatalogKey target = chosen.channel;
                                    if (Cd0.u(playingKey, ItemHelpers.channelKey(target))) {
                                        break;
                                    }
                                    int position = 0;
                                    // Scans for the first channel whose key gives true from Cd0.u
                                    // against the target key. For example, the list [A, B, C] with
                                    // target B sets index to 1, and a target not in the list
                                    // leaves it at -1.
                                    for (CatalogKey candidate : (List<CatalogKey>) current.channels) {
                                        if (Cd0.u(ItemHelpers.channelKey(candidate), ItemHelpers.channelKey(target))) {
                                            index = position;
                                            break;
                                        }
                                        position++;
                                    }
                                    if (index >= 0) {
                                        // A channel already in the list is tuned by position, and
                                        // no extra job is stored.
                                        viewModel.selectChannel(index, false);
                                        break;
                                    }
                                    // Not in the current list: load the channel before tuning to it.
                                    viewModel.sheetJobHolder = l62.a0(Bd0.B(viewModel), null, null, new TuneToChannelCoroutine(chosen, viewModel, null), 3);
                                    break;
                                }
                            default:
                                {
                                    // Ordinal 0 and any ordinal above 8 end here: the sheet goes
                                    // back to Osd, and the OSD timeout restarts from
                                    // viewModel.clock.now().
                                    ko1 uiState = viewModel.uiStateFlow;
                                    Object value = uiState.getValue();
                                    GuideContent current;
                                    if (value instanceof GuideContent) {
                                        current = (GuideContent) value;
                                    } else {
                                        current = null;
                                    }
                                    if (current != null) {
                                        uiState.k(null,
                                                GuideContent.copy(current, null, 0, osd, 0, false, null, null, 0L, null, false, 0, null,
                                                null, 0, null, null, null, null, null, null, 0L, 2097123));
                                    }
                                    viewModel.restartOsdTimeout(((Number) viewModel.clock.now()).longValue());
                                    break;
                                }
                        }
                    }
                    // Boxed to Boolean on return; it is false only when flag was set and the
                    // stream had not failed.
                    return handled;
                }
        }
    }

    /**
     * Always builds variant 0. onRoot goes into argument and otherwise into holder, matching how
     * a() picks between them after the destination check.
     */
    public PlayerActionTask(boolean flag, Destination destination, U20 onRoot, U20 otherwise) {
        this.variant = 0;
        this.flag = flag;
        this.target = destination;
        this.argument = onRoot;
        this.holder = otherwise;
    }
}
