/*
 * a30 item body that shows a TrackItem labelled "Off", passing enabled for two arguments. Its
 * select callback is a CallbackLambda over onClick and onLongClick, taken from the composer or
 * rebuilt.
 */
package unnamed;

public final class OffLabelItem implements a30 {

    public final boolean enabled;

    public final U20 onClick;

    public final U20 onLongClick;

    public OffLabelItem(U20 onClick, U20 onLongClick, boolean enabled) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public Object e(Object it, Object composer, Object changedFlags) {
        fi0 scope = (fi0) it;
        Xy composerImpl = (Xy) composer;
        int changed = ((Number) changedFlags).intValue();
        Cd0.A(scope, "$this$item");
        // changed 16 gives 16 & 0x11 = 16, so V runs if E() is true; changed 17 gives 17 and
        // always takes the else branch.
        if ((changed & 0x11) == 16 && composerImpl.E()) {
            composerImpl.V();
        } else {
            composerImpl.b0(-1227844375);
            U20 invoke = this.onClick;
            // Non-short-circuit | calls f for both callbacks every time, even when the first
            // already returns true.
            boolean anyChanged = composerImpl.f(invoke) | composerImpl.f(this.onLongClick);
            Object nextSlot = composerImpl.P();
            // Rebuilt when either f call returns true or P yields the Py.a sentinel; otherwise the
            // value from P is reused.
            if (anyChanged || nextSlot == Py.a) {
                nextSlot = new CallbackLambda(invoke, 18, this.onLongClick);
                composerImpl.m0(nextSlot);
            }
            U20 onSelect = (U20) nextSlot;
            composerImpl.p(false);
            TrackSelectionKt.TrackItem("Off", null, this.enabled, this.enabled, onSelect, composerImpl, 54);
        }
        return NW1.a;
    }
}
