/*
 * Moves the modifier by the first three ints of the node scope; the shared DEFAULT instance passes
 * 3, 0 and 2 to BoxSize.
 */
package unnamed;

public final class FixedTripleOp extends BoxSize {
    public static final FixedTripleOp DEFAULT = new FixedTripleOp(3, 0, 2);

    public FixedTripleOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override // unnamed.BoxSize
    public final void draw(NodeScope nodeScope, Modifier6 modifier6, MeasureScope2 measureScope2, DrawContext2 drawContext2, ParentData parentData) {
        modifier6.move(nodeScope.getInt(0), nodeScope.getInt(1), nodeScope.getInt(2));
    }
}
