/*
 * Runs one of twenty-two small actions, picked by label, on three untyped slots that each case
 * casts back to its own types. Label 0 decrements a shared counter only for a matching generation.
 * Other labels compute the rect to bring into view, open a data source, drain scroll requests that
 * are already satisfied, or build list and text-segment structures. The rest handle UI events by
 * updating observable state and calling view models. Most cases return the shared unit value; some
 * return a rect or null, an adapter, a segment holder or Boolean.TRUE.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.dordavan.core.domain.model.SeasonInfo;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;

public final class SwitchedCoroutine implements ActionCallback {
    public final int label;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * The marker is not stored; it only selects this overload, which fixes label 3 and fills the
     * slots for the composition state swap.
     */
    public SwitchedCoroutine(ComposeSession session, NodeChain chain, PhaseResult phase, SignatureMarker marker) {
        this.label = 3;
        this.primary = session;
        this.secondary = chain;
        this.tertiary = phase;
    }

    public SwitchedCoroutine(Object primary, Object secondary, Object tertiary, int label) {
        this.label = label;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override // unnamed.ActionCallback
    public final Object invoke() {
        try {
            // Shared across cases: result stays null in case 1 when no rect is found, i is case
            // 18's fallback index of 0, and settled is case 4's focus flag.
            Object result = null;
            int i = 0;
            boolean settled = true;
            UnitValue unit = UnitValue.INSTANCE;
            Object tertiaryValue = this.tertiary;
            Object secondaryValue = this.secondary;
            Object primaryValue = this.primary;
            switch (this.label) {
                case 0:
                    ((ResultCallback) primaryValue).onComplete();
                    AtomicInteger counter = ((SharedCounterOwner) secondaryValue).counter;
                    int generation = ((ReaderToken) tertiaryValue).generation;
                    int current;
                    // decrement only while bits 27..30 still hold this generation
                    do {
                        // The loop retries only when another thread changed the counter between
                        // get and compareAndSet. For example, with generation 2, a counter of (2
                        // << 27) + 5 = 268435461 becomes 268435460; if the generation bits hold 3
                        // instead, the same value is written back unchanged.
                        current = counter.get();
                    } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == generation ? current - 1 : current));
                    return unit;
                case 1:
                    NodeCoordinates coordinates = (NodeCoordinates) secondaryValue;
                    RectProvider boundsProvider = (RectProvider) tertiaryValue;
                    IntoViewNode intoViewNode = (IntoViewNode) primaryValue;
                    // A null local rect skips the rest, and the case returns null.
                    Rect2 rect = IntoViewNode.localRect(intoViewNode, coordinates, boundsProvider);
                    if (rect != null) {
                        ScrollContainerNode container = intoViewNode.container;
                        // A zero packed viewport size means the container has not been placed yet;
                        // the error is reported, but the rect is still computed.
                        if (PackedSize.equalsPacked(container.viewportSize, 0L)) {
                            DebugLog.reportError("Expected BringIntoViewRequester to not be used before parents are placed.");
                        }
                        // flips the sign bit of both packed halves
                        result = rect.translate(container.relocationOffset(rect, container.viewportSize, 0L) ^ 0x8000000080000000L);
                    }
                    return result;
                case 2:
                    SourceReader reader = (SourceReader) secondaryValue;
                    DataRequest request = (DataRequest) tertiaryValue;
                    long openedLength;
                    // If open throws, the source is closed first; a failure from close is wrapped
                    // and dropped, so the open error is the one that propagates.
                    try {
                        openedLength = reader.source.open(request);
                    } catch (Throwable th) {
                        try {
                            reader.source.close();
                        } catch (Throwable closeError) {
                            ResultSupport.createFailure(closeError);
                        }
                        throw th;
                    }
                    ((LongValueHolder) primaryValue).value = openedLength;
                    return unit;
                case 3:
                    NodeChain chain = (NodeChain) secondaryValue;
                    PhaseResult phase = (PhaseResult) tertiaryValue;
                    ComposeSession session = (ComposeSession) primaryValue;
                    // Sink target, phase result, index stack, pending value and deferred flag are
                    // swapped for the duration, with the stack and pending value cleared to null;
                    // the nested handlers restore each saved value as control leaves, innermost
                    // first.
                    ChangeSink sink = session.changeSink;
                    NodeChain previousChain = sink.target;
                    try {
                        sink.target = chain;
                        PhaseResult previousPhase = session.phaseResult;
                        int[] previousStack = session.indexStack;
                        PendingValue previousPending = session.pendingValue;
                        session.indexStack = null;
                        session.pendingValue = null;
                        try {
                            session.phaseResult = phase;
                            boolean previousDeferred = sink.deferred;
                            try {
                                sink.deferred = false;
                                throw null;
                            } catch (Throwable th) {
                                sink.deferred = previousDeferred;
                                throw th;
                            }
                        } finally {
                            session.phaseResult = previousPhase;
                            session.indexStack = previousStack;
                            session.pendingValue = previousPending;
                        }
                    } finally {
                        sink.target = previousChain;
                    }
                case 4:
                    ScrollContainerNode node = (ScrollContainerNode) primaryValue;
                    RequestQueue queue = node.requests;
                    // Queued requests are resolved from the top of the stack. A request whose
                    // bounds are null or already fully visible is removed, and its sink is resumed
                    // with unit. The first request still out of view stops the loop, leaving it
                    // and those under it queued.
                    while (true) {
                        StateStack stateStack = queue.items;
                        int size = stateStack.size;
                        if (size == 0) {
                            break;
                        }
                        if (size == 0) {
                            throw new NoSuchElementException("MutableVector is empty.");
                        }
                        Rect2 bounds = (Rect2) ((ScrollEntry) stateStack.content[size - 1]).source.current();
                        if (bounds == null ? false : !ScrollContainerNode.isFullyVisible(node, bounds, 0L, 0L, 3)) {
                            break;
                        }
                        StateStack stateStack2 = queue.items;
                        ((ScrollEntry) stateStack2.removeAt(stateStack2.size - 1)).sink.resume(unit);
                    }
                    // Focus tracking switches off only once the focused bounds exist and are fully
                    // visible.
                    if (node.trackingFocus) {
                        Rect2 focusedRect = (Rect2) node.focusedBounds.current();
                        if (focusedRect == null || !ScrollContainerNode.isFullyVisible(node, focusedRect, 0L, 0L, 3)) {
                            settled = false;
                        }
                        if (settled) {
                            node.trackingFocus = false;
                        }
                    }
                    // The scroll delta for the view spec is written to the emitter in the
                    // secondary slot.
                    float delta = ScrollContainerNode.scrollDelta(node, (ViewSpec) tertiaryValue, 0L);
                    ((Emitter) secondaryValue).value = delta;
                    return unit;
                case 5:
                    // Starts the scroll-to-first-item task in the given scope; the null arguments
                    // and 3 are passed as they stand.
                    CoroutineLauncher.launch((TaskScope) primaryValue, null, null, new ScrollToFirstItem((ItemState) secondaryValue, (FocusHandle) tertiaryValue, null), 3);
                    return unit;
                case 6:
                    SeasonInfo seasonInfo = (SeasonInfo) secondaryValue;
                    ((ValueConsumer) primaryValue).invoke(seasonInfo.number);
                    float posterWidth = PosterWidth.dimension;
                    ((ObservableValue) tertiaryValue).setValue(Boolean.FALSE);
                    return unit;
                case 7:
                    ItemProvider provider = (ItemProvider) ((DependentState) primaryValue).getValue();
                    ItemState itemState = (ItemState) secondaryValue;
                    // The key map indexes the provider over the nearest range currently held by
                    // the scroll position.
                    KeyedSlotIndex keyMap = new KeyedSlotIndex((IndexRange) itemState.scrollPosition.nearestRange.getValue(), provider);
                    return new KeyedSlotAdapter(itemState, provider, (ChannelPair) tertiaryValue, keyMap);
                case 8:
                    TextCursor cursor = (TextCursor) secondaryValue;
                    LocationValue anchor = (LocationValue) primaryValue;
                    // With an anchor, the cursor moves by the gap between the anchor's position
                    // and its current offset, which lands it on the anchor: at offset 10 with the
                    // anchor at 14, it advances by 4.
                    if (anchor != null) {
                        cursor.advance(cursor.positionOf(anchor) - cursor.offset);
                    }
                    // Segments up to the cursor come first; the style of the last one, or null
                    // when there are none, selects the segments that follow.
                    List segments = Extensions.collectSegments(cursor, null, cursor.offset, null);
                    Segment last = (Segment) CollectionUtils.lastOrNull(segments);
                    Integer style = last != null ? last.style : null;
                    List following = ((ParentData) tertiaryValue).segmentsFor(style);
                    // When a style was found, the first following segment is replaced by one that
                    // keeps its start, drops its middle value and carries that style, so the seam
                    // continues one style; the rest follow unchanged.
                    if (style != null && !following.isEmpty()) {
                        Segment head = (Segment) CollectionUtils.first(following);
                        List rest = CollectionUtils.drop(following, 1);
                        int start = head.start;
                        following = CollectionUtils.plus(ListFactory.listOf(new Segment(start, null, style)), rest);
                    }
                    return new ItemHolder(CollectionUtils.plus(segments, following));
                case 9:
                    Capability opener = (Capability) tertiaryValue;
                    LinkTarget target = (LinkTarget) ((ItemRange) secondaryValue).item;
                    ((LinkClickOwner) primaryValue).getClass();
                    // Only URL links act. A VIEW intent for the parsed URL is started; if no
                    // activity handles it, the error becomes an IllegalArgumentException that the
                    // outer catch drops, so the click does nothing.
                    if (target instanceof UrlLink) {
                        try {
                            String url = ((UrlLink) target).url;
                            opener.getClass();
                            try {
                                Context context = opener.context;
                                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                            } catch (ActivityNotFoundException e) {
                                throw new IllegalArgumentException(TextUtil.joinWithSuffix('.', "Can't open ", url), e);
                            }
                        } catch (IllegalArgumentException unused) {
                        }
                    } else if (target instanceof CustomLink) {
                    }
                    return unit;
                case 10:
                    ((ObservableValue) secondaryValue).setValue(NavSection.Sidebar);
                    ((ObservableValue) tertiaryValue).setValue(Boolean.TRUE);
                    ((LiveTvViewModel) primaryValue).onSidebarShown();
                    return unit;
                case 11:
                    Candidate candidate = ((ToggleGroup) secondaryValue).candidate;
                    String candidateId = candidate.id;
                    // Toggles membership: a candidate already in the query is reported with false,
                    // and one missing from it with true.
                    boolean enabled = !((Query) tertiaryValue).contains(candidate);
                    ((BiCallback) primaryValue).invoke(candidateId, Boolean.valueOf(enabled));
                    return unit;
                case 12:
                    SearchPanelState searchPanelState = (SearchPanelState) primaryValue;
                    LiveChannelViewModel liveChannelViewModel = (LiveChannelViewModel) tertiaryValue;
                    // A null panel state counts as closed. Closing hides the soft keyboard when
                    // one is present, closes the search and dispatches an action; otherwise the
                    // search opens.
                    if (searchPanelState != null && searchPanelState.open) {
                        SoftKeyboard keyboard = (SoftKeyboard) secondaryValue;
                        if (keyboard != null) {
                            ((SoftKeyboardController) keyboard).hide();
                        }
                        liveChannelViewModel.closeSearch();
                        liveChannelViewModel.dispatch(new ActionLambda(29));
                    } else {
                        liveChannelViewModel.openSearch();
                    }
                    return unit;
                case 13:
                    // Ordinal 0 launches a ChoiceTask in mode 0 and ordinal 1 in mode 1; any other
                    // ordinal throws, so the observable is cleared only after a launch.
                    int choiceOrdinal = ((ChoiceKind) primaryValue).ordinal();
                    ChoiceViewModel choiceViewModel = (ChoiceViewModel) secondaryValue;
                    if (choiceOrdinal != 0) {
                        if (choiceOrdinal != 1) {
                            throw new IllegalState(0);
                        }
                        choiceViewModel.launch(new ChoiceTask(choiceViewModel, null, 1));
                    } else {
                        choiceViewModel.launch(new ChoiceTask(choiceViewModel, null, 0));
                    }
                    ((ObservableValue) tertiaryValue).setValue(null);
                    return unit;
                case 14:
                    float searchMetric = SearchMetrics.dimension;
                    ((ObservableValue) secondaryValue).setValue(Boolean.FALSE);
                    AnimatableInt refreshCount = (AnimatableInt) tertiaryValue;
                    // The refresh count is bumped before the refresh task is launched in the view
                    // model's scope.
                    refreshCount.setIntValue(refreshCount.getIntValue() + 1);
                    SearchViewModel searchViewModel = (SearchViewModel) primaryValue;
                    CoroutineLauncher.launch(Extensions.scopeOf(searchViewModel), null, null, new SearchRefreshTask(searchViewModel, null), 3);
                    return unit;
                case 15:
                    FocusHandle focusRequester = (FocusHandle) secondaryValue;
                    FocusHandle focusRequester2 = (FocusHandle) tertiaryValue;
                    // Ordinal 0 focuses the first requester, 1 focuses the second, 2 does nothing,
                    // and any other value throws; a failed focus request is caught and does not
                    // leave invoke.
                    int ordinal = ((FocusTargetKind) primaryValue).ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new IllegalState(0);
                            }
                        } else {
                            try {
                                FocusHandle.requestFocus(focusRequester2);
                            } catch (Throwable th2) {
                                ResultSupport.createFailure(th2);
                            }
                        }
                    } else {
                        try {
                            FocusHandle.requestFocus(focusRequester);
                        } catch (Throwable th3) {
                            ResultSupport.createFailure(th3);
                        }
                    }
                    return unit;
                case 16:
                    Destination destination = ((UpdateDialogState) secondaryValue).effect.destination;
                    ((HomeViewModel2) primaryValue).navigate(destination);
                    float settingsMetric = SettingsUi.dimension;
                    ((ObservableValue) tertiaryValue).setValue(null);
                    return unit;
                case 17:
                    ObservableValue backPressed = (ObservableValue) tertiaryValue;
                    // Double-press exit: the first press sets the flag and shows a toast, and a
                    // press while the flag is true invokes the callback; nothing here clears the
                    // flag.
                    if (((Boolean) backPressed.getValue()).booleanValue()) {
                        ((ActionCallback) primaryValue).invoke();
                    } else {
                        backPressed.setValue(Boolean.TRUE);
                        Toast.makeText((Context) secondaryValue, "Press Back again to exit", 0).show();
                    }
                    return unit;
                case 18:
                    List list = (List) primaryValue;
                    Iterator iterator = list.iterator();
                    int index = 0;
                    // Finds the index of the option whose key equals the tertiary key; when none
                    // matches, i keeps 0. The consumer gets the next key, wrapping around: with
                    // three options, a match at 2 gives 0 and no match gives 1. The list must not
                    // be empty, since the modulo divides by its size.
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (Checks.areEqual(((NamedOption) iterator.next()).key, (String) tertiaryValue)) {
                            break;
                        }
                        index++;
                    }
                    if (index >= 0) {
                        i = index;
                    }
                    ((ValueConsumer) secondaryValue).invoke(((NamedOption) list.get((i + 1) % list.size())).key);
                    return unit;
                case 19:
                    SourcesViewModel sourcesViewModel = (SourcesViewModel) primaryValue;
                    Object value = ((MutableStateFlow) sourcesViewModel.state.flow).getValue();
                    ProgrammeState programmeState = value instanceof ProgrammeState ? (ProgrammeState) value : null;
                    AddDraft addDraft = programmeState != null ? programmeState.draft : null;
                    // While a draft is submitting, nothing happens. Otherwise, a draft with a
                    // pending source is submitted and the attempt count is bumped; with no draft
                    // or no pending source, the secondary callback runs. TRUE is returned either
                    // way.
                    if (addDraft == null || !addDraft.submitting) {
                        if ((addDraft != null ? addDraft.pendingSource : null) != null) {
                            sourcesViewModel.submit();
                            AnimatableInt attempts = (AnimatableInt) tertiaryValue;
                            attempts.setIntValue(attempts.getIntValue() + 1);
                        } else {
                            ((ActionCallback) secondaryValue).invoke();
                        }
                    }
                    return Boolean.TRUE;
                case 20:
                    SourceInstance instance = (SourceInstance) secondaryValue;
                    SourcesViewModel sourcesViewModel2 = (SourcesViewModel) primaryValue;
                    String instanceId = instance.instanceId;
                    // Both ids must be non-null before the instance task is launched; the
                    // observable is set to false after launching.
                    Checks.checkNotNull(instanceId, "instanceId");
                    String providerId = instance.providerId;
                    Checks.checkNotNull(providerId, "providerId");
                    CoroutineLauncher.launch(Extensions.scopeOf(sourcesViewModel2), null, null, new InstanceActionTask(null, sourcesViewModel2, providerId, instanceId), 3);
                    ((ObservableValue) tertiaryValue).setValue(Boolean.FALSE);
                    return unit;
                default:
                    UpdateAction updateAction = (UpdateAction) primaryValue;
                    // CONTACT_SUPPORT flips the expanded flag in place; every other action is
                    // forwarded to the consumer.
                    if (updateAction == UpdateAction.CONTACT_SUPPORT) {
                        float dialogMetric = DialogComponents.dimension;
                        ObservableValue expanded = (ObservableValue) tertiaryValue;
                        expanded.setValue(Boolean.valueOf(!((Boolean) expanded.getValue()).booleanValue()));
                    } else {
                        ((ValueConsumer) secondaryValue).invoke(updateAction);
                    }
                    return unit;
            }
        } catch (Throwable undeclared) {
            // Any throwable from a case leaves invoke unchanged through rethrow, even a checked
            // one that invoke does not declare.
            throw rethrow(undeclared);
        }
    }

    /**
     * The unchecked, erased cast throws the throwable as it is; the return type only allows
     * callers to write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
