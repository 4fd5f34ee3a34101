/*
 * Semantics callback that records selection handle info on the receiver: which handle it is, the
 * position read from the provider at call time, and a Left or Right value chosen by startsLeft.
 * The position is fetched on each invocation, not at construction.
 */
package unnamed;

public final class SelectionSemanticsSetter implements Function1 {
    public final PositionProvider offsetProvider;
    public final boolean isSelectionStart;
    public final boolean startsLeft;

    public SelectionSemanticsSetter(PositionProvider offsetProvider, boolean isSelectionStart, boolean startsLeft) {
        this.offsetProvider = offsetProvider;
        this.isSelectionStart = isSelectionStart;
        this.startsLeft = startsLeft;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsReceiver receiver = (SemanticsReceiver) obj;
        long position = offsetProvider.position();
        // The last flag is false when both coordinates of the position are NaN, i.e. unspecified.
        receiver.set(SelectionSemantics.handleInfo, new SelectionHandleInfo(isSelectionStart ? SelectionHandle.SelectionStart : SelectionHandle.SelectionEnd, position, startsLeft ? PointerButton.Left : PointerButton.Right, (0x7fffffff7fffffffL & position) != 9205357640488583168L));
        // Returns Unit because the callback only writes to the receiver.
        return Unit.INSTANCE;
    }
}
