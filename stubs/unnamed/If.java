// Stand-in for Compose foundation's SelectionLayout (a text selection in progress) under its renamed name If.
package unnamed;

/**
 * What a handle drag works on: whether the start handle moves ({@link #b_2}), the selection before
 * the drag ({@link #c}, a vc1 or null) and the selectable's current info ({@link #d}, a Dv).
 */
public final class If {
    public final boolean b_2;
    public final Object c;
    public final Object d;
    private final QE crossStatus;

    public If(boolean isStartHandle, vc1 previousSelection, Dv currentInfo, QE crossStatus) {
        this.b_2 = isStartHandle;
        this.c = previousSelection;
        this.d = currentInfo;
        this.crossStatus = crossStatus;
    }

    /** How the raw start stands to the raw end. */
    public QE d() {
        return crossStatus;
    }
}
