/*
 * V20 whose mode picks one of four behaviours against a shared TrackSelectionState2. Modes 0 and 1
 * copy the result of a Y00's a() into enabledState. Mode 2 gives an I00 a mode-3 handler through
 * f. Any other mode maps an r00 to either O00.b or owner.resolve of the selected id.
 */
package unnamed;

public final class FocusPropertiesHandler implements V20 {

    public final int mode;

    public final TrackSelectionState2 owner;

    public FocusPropertiesHandler(TrackSelectionState2 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object it) {
        switch (this.mode) {
            case 0: {
                Y00 focusState = (Y00) it;
                Cd0.A(focusState, "it");
                Boolean value = focusState.a();
                this.owner.enabledState.setValue(value);
                return NW1.a;
            }
            // Same body as mode 0.
            case 1: {
                Y00 focusState2 = (Y00) it;
                Cd0.A(focusState2, "it");
                Boolean value2 = focusState2.a();
                this.owner.enabledState.setValue(value2);
                return NW1.a;
            }
            case 2: {
                I00 spec = (I00) it;
                Cd0.A(spec, "$this$focusProperties");
                // The handler shares this owner and uses mode 3, so it runs the default branch
                // whenever it is invoked.
                spec.f(new FocusPropertiesHandler(this.owner, 3));
                return NW1.a;
            }
            default: {
                 r00 direction = (r00) it;
                 TrackSelectionState2 state2 = this.owner;
                 String str2 = (String) state2.selectedId.getValue();
                 boolean z = direction == null ? false : r00.a(direction.a, 3);
                 // resolve runs only when direction is non-null, r00.a(direction.a, 3) holds, and
                 // selectedId is non-null and in availableIds. A null direction, or a selected id
                 // "x" absent from the list, yields O00.b.
                 return (!z || str2 == null || !state2.availableIds.contains(str2)) ? O00.b : state2.resolve(str2);
            }
        }
    }
}
