/*
 * Configures a LayoutState receiver. It wraps onBack and onLongBack in IndexedCallback objects
 * with the indices 24 and 25, stores a BackKeyFilter built from the two consume flags, and sets b
 * to a new BufferPool(18). Each call replaces those four fields.
 */
package unnamed;

public final class DpadKeyEventsConfigurer implements Function1 {
    public final Clock2 onBack;
    public final Clock2 onLongBack;
    public final boolean consumeBack;
    public final boolean consumeLongBack;

    public DpadKeyEventsConfigurer(Clock2 clock2, Clock2 clock22, boolean z, boolean z2) {
        this.onBack = clock2;
        this.onLongBack = clock22;
        this.consumeBack = z;
        this.consumeLongBack = z2;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutState layoutState = (LayoutState) obj;
        Intrinsics.A(layoutState, "$this$dpadKeyEvents");
        layoutState.c = new IndexedCallback(24, this.onBack);
        layoutState.e = new IndexedCallback(25, this.onLongBack);
        layoutState.a = new BackKeyFilter(this.consumeBack, this.consumeLongBack);
        layoutState.b = new BufferPool(18);
        return Unit.a;
    }
}
