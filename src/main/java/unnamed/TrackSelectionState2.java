package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The selection and focus state of the saved-sources list (PlexLinkContent's list screen; made
 * once and remembered there): which row is current, which row takes the focus when the list gets
 * it, a key waiting to be selected once the list loads, whether a draft is being edited, and the
 * focus requester of each row.
 *
 * Rows are named by their key (PlexLinkContent.rowKey). The first commit reads some members
 * under two names; each pair is one object: {@link #revision} / {@link #position},
 * {@link #selectedKey} / {@link #selectedId}, {@link #pendingKey} / {@link #pendingRequest},
 * {@link #currentKey} / {@link #c}, {@link #resolve} / {@link #a}.
 */
public final class TrackSelectionState2 {
    /** The key of the current (highlighted) row, or null. */
    public final SnapshotState currentKey = SnapshotState.of(null);
    /** {@link #currentKey} under its minified name (PagedListLambda). */
    public final SnapshotState c = currentKey;

    /** The key of the row that takes the focus when the list gets it, or null. */
    public final SnapshotState selectedKey = SnapshotState.of(null);
    /** {@link #selectedKey} under the name the programme updater and focus handler use. */
    public final SnapshotState selectedId = selectedKey;

    /** The index of the selected row in the list, as last chosen. */
    public int selectedIndex;
    /** Whether a row has been chosen (by a saved or preferred key) since the list was made. */
    public boolean hasSelection;
    /** Whether the selection waits to be worked out again from the list. */
    public boolean dirty;

    /** Goes up each time the selection is worked out, so observers see a new value. */
    public final AnimatableInt revision = new AnimatableInt(0);
    /** {@link #revision} under the name the programme updater uses. */
    public final AnimatableInt position = revision;

    /** A key waiting to be selected (a source just added or asked for), or null. */
    public final SnapshotState pendingKey = SnapshotState.of(null);
    /** {@link #pendingKey} under the name the programme updater uses. */
    public final SnapshotState pendingRequest = pendingKey;
    /** Whether the pending key was confirmed by the user (the back key then leaves it alone). */
    public boolean pendingConfirmed;
    /** Goes up each time an unconfirmed pending key is dropped. */
    public final IntState resetCounter = new IntState(0);

    /** Whether a draft is being edited in the list's side panel. */
    public final SnapshotState editing = SnapshotState.of(Boolean.FALSE);
    /** Goes up each time the back key leaves the draft, to move the focus back to the list. */
    public final IntState advanceCounter = new IntState(0);
    /** Whether the list holds the focus (its onFocusChanged writes it). */
    public final SnapshotState enabledState = SnapshotState.of(Boolean.FALSE);

    /** The list's scroll state. */
    public final tj0 listState = new tj0(0);
    /** The focus requester of the list as a whole. */
    public final O00 requester = new O00();

    private final Map<String, O00> rowRequesters = new LinkedHashMap<>();

    /** The keys of the rows that have a focus requester. */
    public final Set<String> availableIds = rowRequesters.keySet();

    /** The focus requester of the row with {@code key}, made on first use. */
    public O00 resolve(String key) {
        return rowRequesters.computeIfAbsent(key, ignored -> new O00());
    }

    /** {@link #resolve} under its minified name (PagedListLambda). */
    public O00 a(String key) {
        return resolve(key);
    }
}
