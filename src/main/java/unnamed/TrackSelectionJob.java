/*
 * Chooses the current source row of a ProgrammeState, run as a coroutine-style step whose g makes
 * a fresh copy through s and runs u. u first looks for the row matching the state's selectedKey by
 * providerId and instanceId; when found it sets appliedFlag, records that row's key, advances the
 * revision and clears any pending request on the SourcesViewModel. Otherwise, while appliedFlag is
 * unset, rows exist and no draft is active, it picks a row from preferredId and preferredVariant,
 * or falls back to the row Nv.X0 returns. Results go into the TrackSelectionState2.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class TrackSelectionJob extends unnamed.Or1 implements unnamed.Z20 {

    /**
     * preferredId is checked against each row's instanceId; preferredVariant, when non-null, must
     * also pass against providerId.
     */
    public final String preferredId;
    /**
     * Gates the automatic pick: both selecting branches set it TRUE, and the automatic branch runs
     * only while it reads false.
     */
    public final unnamed.OG0 appliedFlag;
    public final String preferredVariant;
    public final unnamed.ProgrammeState trackState;
    public final unnamed.TrackSelectionState2 selection;
    public final unnamed.SourcesViewModel pendingRequest;
    public TrackSelectionJob(final unnamed.ProgrammeState programmeState, final unnamed.TrackSelectionState2 trackSelectionState2, final unnamed.SourcesViewModel sourcesViewModel, final String s, final unnamed.OG0 mutableState, final String s2, final unnamed.uD continuation) {
        super(2, continuation);
        this.trackState = programmeState;
        this.selection = trackSelectionState2;
        this.pendingRequest = sourcesViewModel;
        this.preferredId = s;
        this.appliedFlag = mutableState;
        this.preferredVariant = s2;
    }

    @Override
    public final Object g(final Object o, final Object o2) {
        final TrackSelectionJob trackSelectionJob = (TrackSelectionJob) this.s((unnamed.uD) o2, (unnamed.tE) o);
        final unnamed.NW1 instance = unnamed.NW1.a;
        trackSelectionJob.u(instance);
        return instance;
    }

    @Override
    public final unnamed.uD s(final unnamed.uD continuation, final Object o) {
        return new unnamed.TrackSelectionJob(this.trackState, this.selection, this.pendingRequest, this.preferredId, this.appliedFlag, this.preferredVariant, continuation);
    }

    @Override
    public final Object u(final Object o) {
        unnamed.bj0.A(o);
        final unnamed.NW1 instance = unnamed.NW1.a;
        final unnamed.ProgrammeState programmeState = (this).trackState;
        // With no ProgrammeState nothing changes and NW1.a is returned.
        if (programmeState == null) {
            return instance;
        }
        // rows is used below as an Iterable, a Collection and a List, so it must be a List of
        // Binding.
        final Object list = programmeState.rows;
        final unnamed.SourceKey3 c = programmeState.selectedKey;
        Binding sourceRow = null;
        // A null selectedKey skips the search, leaving sourceRow null and sending control to the
        // automatic-pick branch.
        if (c != null) {
            final Iterator iterator = ((Iterable) list).iterator();
            while (iterator.hasNext()) {
                final Binding sourceRow2 = (Binding) iterator.next();
                // A row matches only when both providerId and instanceId pass Cd0.u against
                // selectedKey; the first such row wins.
                if (unnamed.Cd0.u(sourceRow2.providerId, c.providerId) && unnamed.Cd0.u(sourceRow2.instanceId, c.instanceId)) {
                    sourceRow = sourceRow2;
                    break;
                }
            }
        }
        final unnamed.TrackSelectionState2 selection = this.selection;
        if (sourceRow != null) {
            final float speed_SMALL = unnamed.PlexLinkContent.SpacingSmall;
            // Setting the flag here means later runs that find no selectedKey match skip the
            // automatic pick.
            this.appliedFlag.setValue(Boolean.TRUE);
            final String key = unnamed.PlexLinkContent.rowKey(sourceRow);
            selection.currentKey.setValue(key);
            final unnamed.pP0 revision = selection.revision;
            // revision advances by writing k() + 1 back through l, after currentKey has changed.
            revision.l(revision.k() + 1);
            final unnamed.SourcesViewModel pendingRequest = this.pendingRequest;
            // Only a non-null pendingKey triggers clearing and the onPendingCleared call, so a run
            // with nothing pending leaves the view model untouched.
            if (pendingRequest.pendingKey != null) {
                pendingRequest.pendingKey = null;
                pendingRequest.onPendingCleared();
            }
        }
        else {
            final float speed_SMALL2 = unnamed.PlexLinkContent.SpacingSmall;
            // Needs appliedFlag false and a non-empty rows list; an empty list leaves all state
            // and the flag unchanged, so a later run with rows can still pick.
            if (!(Boolean) this.appliedFlag.getValue() && !((Collection) list).isEmpty()) {
                final unnamed.AddDraft uiState = programmeState.draft;
                // An active draft blocks the pick; a null draft counts as inactive.
                if (uiState == null || !uiState.active) {
                    this.appliedFlag.setValue(Boolean.TRUE);
                    int index = -1;
                    final String preferredId = this.preferredId;
                    // index stays -1 when preferredId is null or no row qualifies, which routes to
                    // the fallback below. Example: rows r0 and r1 both pass the instanceId check,
                    // preferredVariant is non-null, r0's providerId fails Cd0.u and r1's passes,
                    // so index becomes 1.
                    if (preferredId != null) {
                        final Iterator iterator2 = ((List) list).iterator();
                        int n = 0;
                        while (iterator2.hasNext()) {
                            final Binding sourceRow3 = (Binding) iterator2.next();
                            if (unnamed.Cd0.u(sourceRow3.instanceId, preferredId)) {
                                final String preferredVariant = this.preferredVariant;
                                if (preferredVariant == null || unnamed.Cd0.u(sourceRow3.providerId, preferredVariant)) {
                                    index = n;
                                    break;
                                }
                            }
                            ++n;
                        }
                    }
                    // A preferred match fills currentKey, selectedIndex, hasSelection and
                    // selectedKey, but leaves revision unchanged.
                    if (index >= 0) {
                        final Binding sourceRow4 = (Binding) ((List) list).get(index);
                        final String currentKey = unnamed.PlexLinkContent.rowKey(sourceRow4);
                        selection.currentKey.setValue(currentKey);
                        selection.selectedIndex = index;
                        selection.hasSelection = true;
                        final String selectedKey = unnamed.PlexLinkContent.rowKey(sourceRow4);
                        selection.selectedKey.setValue(selectedKey);
                    }
                    else {
                        // The fallback writes only currentKey, from the row Nv.X0 returns, then
                        // advances revision by one and passes the pre-increment value to r42.o;
                        // selectedIndex, hasSelection and selectedKey keep their old values.
                        final String firstKey = unnamed.PlexLinkContent.rowKey((Binding) unnamed.Nv.X0((List) list));
                        selection.currentKey.setValue(firstKey);
                        final unnamed.pP0 revision = selection.revision;
                        final int previous = revision.k();
                        revision.l(1 + previous);
                        unnamed.r42.o(previous);
                    }
                }
            }
        }
        return instance;
    }
}
