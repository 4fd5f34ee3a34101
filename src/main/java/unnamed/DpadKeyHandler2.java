/*
 * Holds two callbacks and a kind code, and when invoked with one argument either installs the
 * callbacks as directional key actions on a layout state or runs them against a scope handle. The
 * kind, fixed at construction, picks the branch on every call. In each branch that fills slots,
 * the first callback goes to the left or up slot and the second to the right or down slot. Every
 * branch returns the same shared result object.
 */
package unnamed;

public final class DpadKeyHandler2 implements V20 {
    /**
     * Selects the branch in invoke: 0 to 5 each have their own case, and any other value falls to
     * the default branch.
     */
    public final int kind;
    public final Clock2 onPress;
    public final Clock2 onRelease;

    public DpadKeyHandler2(Clock2 onSubmit, Clock2 clock2, int i) {
        this.kind = i;
        this.onPress = onSubmit;
        this.onRelease = clock2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Clock2 clock2 = this.onRelease;
        Clock2 onSubmit = this.onPress;
        // Cases 0, 1, 2 and 4 wrap the callbacks in DpadKeyAction, while 5 and the default wrap
        // them in DpadKeyEvent; the numeric first argument differs per case and per slot, so the
        // same two callbacks are wrapped differently for each kind.
        switch (i) {
            case 0:
                LayoutState $this$dpadKeyEvents = (LayoutState) obj;
                Cd0.A($this$dpadKeyEvents, "$this$dpadKeyEvents");
                $this$dpadKeyEvents.leftSlot = new DpadKeyAction(1, onSubmit);
                $this$dpadKeyEvents.rightSlot = new DpadKeyAction(2, clock2);
                return NW1.a;
            case 1:
                LayoutState $this$dpadKeyEvents2 = (LayoutState) obj;
                Cd0.A($this$dpadKeyEvents2, "$this$dpadKeyEvents");
                $this$dpadKeyEvents2.leftSlot = new DpadKeyAction(3, onSubmit);
                $this$dpadKeyEvents2.rightSlot = new DpadKeyAction(4, clock2);
                return NW1.a;
            case 2:
                LayoutState $this$dpadKeyEvents3 = (LayoutState) obj;
                Cd0.A($this$dpadKeyEvents3, "$this$dpadKeyEvents");
                $this$dpadKeyEvents3.leftSlot = new DpadKeyAction(7, onSubmit);
                $this$dpadKeyEvents3.rightSlot = new DpadKeyAction(8, clock2);
                return NW1.a;
            case 3:
                ScopeHandle onPress = (ScopeHandle) obj;
                // The first callback runs before the close decision, so it fires even when the
                // handle stays open; a null second callback counts as approval and the handle
                // closes.
                onSubmit.invoke();
                // closes unless the second callback vetoes it
                if (clock2 != null ? ((Boolean) clock2.invoke()).booleanValue() : true) {
                    onPress.close();
                }
                return NW1.a;
            case 4:
                LayoutState onKeyEvent = (LayoutState) obj;
                Cd0.A(onKeyEvent, "$this$dpadKeyEvents");
                // Unlike the other layout branches, this one fills the up and down slots and
                // leaves left and right as they were.
                onKeyEvent.upSlot = new DpadKeyAction(20, onSubmit);
                onKeyEvent.downSlot = new DpadKeyAction(21, clock2);
                return NW1.a;
            case 5:
                LayoutState $this$dpadKeyEvents4 = (LayoutState) obj;
                Cd0.A($this$dpadKeyEvents4, "$this$dpadKeyEvents");
                $this$dpadKeyEvents4.leftSlot = new DpadKeyEvent(2, onSubmit);
                $this$dpadKeyEvents4.rightSlot = new DpadKeyEvent(3, clock2);
                return NW1.a;
            default:
                LayoutState onKeyEvent2 = (LayoutState) obj;
                Cd0.A(onKeyEvent2, "$this$dpadKeyEvents");
                onKeyEvent2.leftSlot = new DpadKeyEvent(8, onSubmit);
                onKeyEvent2.rightSlot = new DpadKeyEvent(9, clock2);
                return NW1.a;
        }
    }
}
