/*
 * Acts on a LayoutState receiver by installing three slot objects built from the captured
 * constructor arguments, then returns NW1.a. The leading slot gets keyCount and keys. The trailing
 * slot adds repeat, wrap and the onEnter clock. The bottom slot combines wrap with onRight, onLeft
 * and onEnter, so onEnter is shared by two slots.
 */
package unnamed;

import java.util.List;

public final class DpadKeyEventsBuilder implements V20 {
    public final Clock2 onEnter;
    public final Clock2 onLeft;
    public final EnterAction onRight;
    public final boolean repeat;
    public final List keys;
    public final boolean wrap;
    public final int keyCount;

    /**
     * Parameter order differs from field order: the first Clock2 becomes onEnter, the EnterAction
     * becomes onRight and the last Clock2 becomes onLeft.
     */
    public DpadKeyEventsBuilder(int i, List list, boolean z, boolean z2, Clock2 clock2, EnterAction enterAction, Clock2 clock22) {
        this.keyCount = i;
        this.keys = list;
        this.repeat = z;
        this.wrap = z2;
        this.onEnter = clock2;
        this.onRight = enterAction;
        this.onLeft = clock22;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutState layoutState = (LayoutState) obj;
        Cd0.A(layoutState, "$this$dpadKeyEvents");
        layoutState.leadingSlot = new KeyCountSlot(this.keyCount, this.keys);
        layoutState.trailingSlot = new KeyEventSlot(this.repeat, this.keys, this.keyCount, this.wrap, this.onEnter);
        layoutState.bottomSlot = new PlayerActionTask(this.wrap, this.onRight, this.onLeft, this.onEnter);
        return NW1.a;
    }
}
