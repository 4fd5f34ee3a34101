/*
 * V20 callback that fills all six slots of a LayoutState receiver from one source, one enabled
 * flag and one action, then returns NW1.a.
 */
package unnamed;

public final class DpadKeyHandler implements V20 {

    public final V20 action;

    public final boolean enabled;

    public final U20 source;

    public DpadKeyHandler(U20 source, boolean enabled, V20 action) {
        this.source = source;
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public Object invoke(Object receiver) {
        LayoutState builder = (LayoutState) receiver;
        // The receiver must be a LayoutState; any other object fails the cast above with
        // ClassCastException.
        Cd0.A(builder, "$this$dpadKeyEvents");
        builder.startSlot = new KeySlot(1, this.source);
        builder.leadingSlot = new KeyHandlerSlot(this.enabled, this.action, 6);
        builder.trailingSlot = new KeyHandlerSlot(this.enabled, this.action, 7);
        // Top and center both use KeyRepeatSlot on source with different codes, while bottom gets
        // only the enabled flag.
        builder.topSlot = new KeyRepeatSlot(this.enabled, this.source, 12);
        builder.bottomSlot = new KeyFocusSlot(0, this.enabled);
        builder.centerSlot = new KeyRepeatSlot(this.enabled, this.source, 11);
        return NW1.a;
    }
}
