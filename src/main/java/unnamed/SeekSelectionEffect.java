/*
 * Coroutine step that settles a request against the current tracker state. It either publishes the
 * request as the selection or clears the holder's pending id when that id matches the request. g
 * builds a fresh instance through s and runs it once synchronously. invokeSuspend makes no
 * suspending calls and returns NW1.a on every path.
 */
package unnamed;

public final class SeekSelectionEffect extends Or1 implements Z20 {

    public final Request2 request;

    public final SettingsInitial initial;

    public final SharedStateHolder holder;

    public final OG0 trackerState;

    public final OG0 activeTracker;

    public final OG0 selection;

    public SeekSelectionEffect(Request2 ye, SettingsInitial je, SharedStateHolder gy, OG0 og, OG0 og2, OG0 og3, uD continuation) {
        super(2, continuation);
        this.request = ye;
        this.initial = je;
        this.holder = gy;
        this.trackerState = og;
        this.activeTracker = og2;
        this.selection = og3;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        ScopeContext scope = (ScopeContext) obj;
        // s copies all six captured values together with the new continuation, so each run works
        // on its own instance.
        SeekSelectionEffect effect = (SeekSelectionEffect) s((uD) obj2, scope);
        NW1 nw1 = NW1.a;
        effect.invokeSuspend(nw1);
        return nw1;
    }

    @Override
    public final uD s(uD continuation, Object obj) {
        return new SeekSelectionEffect(this.request, this.initial, this.holder, this.trackerState, this.activeTracker, this.selection, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        bj0.A(obj);
        NW1 nw1 = NW1.a;
        Request2 se = this.request;
        // With no request there is nothing to settle, so nothing changes.
        if (se == null) {
            return nw1;
        }
        float f = SettingsUi.panelWidth;
        TrackerState value = (TrackerState) this.trackerState.getValue();
        boolean isSelected = this.initial == SettingsInitial.SELECTED;
        boolean hasTracker = ((ActiveTracker) this.activeTracker.getValue()) != null;
        // The selection is set only when three things hold: the tracker state equals the
        // request's, the initial mode is SELECTED, and there is no active tracker. For example, a
        // SELECTED start with an active tracker goes to the else branch.
        if (Cd0.u(value, se.trackerState) && isSelected && !hasTracker) {
            this.selection.setValue(se);
        } else {
            SharedStateHolder sharedStateHolder = this.holder;
            if (sharedStateHolder != null) {
                ko1 pending = sharedStateHolder.pendingId;
                Long l = (Long) pending.getValue();
                // The pending id is cleared only when it still equals this request's id, so a
                // different pending id is left untouched.
                if (l != null && l.longValue() == se.id) {
                    pending.j(null);
                }
            }
        }
        return nw1;
    }
}
