/*
 * Placement callback with two modes, fixed by the constructor used. Kind 0 places an array of
 * placeables at precomputed x positions, taking each one's vertical offset from its own alignment
 * or else from the policy's default. Kind 1 places one placeable with the node's alignment
 * callback, which is fed the packed free space and the layout direction. Both modes return NW1.a.
 */
package unnamed;

public final class LayoutLambda implements V20 {

    /**
     * The array constructor sets 0 and the node constructor sets 1, so the default branch always
     * means the node mode.
     */
    public final int kind;
    public final Object target;
    public final Object partner;
    public final int primarySize;
    public final int secondarySize;
    public final Object extra;

    public LayoutLambda(Q42 node, int width, oR0 placeable, int height, qA0 scope) {
        this.kind = 1;
        this.target = node;
        this.primarySize = width;
        this.partner = placeable;
        this.secondarySize = height;
        this.extra = scope;
    }

    @Override
    public final Object invoke(Object obj) {
        int offsetY;
        nR0 placementScope = (nR0) obj;
        switch (this.kind) {
            case 0:
                int index = 0;
                // Positions are read by the same index, so the positions array needs at least one
                // entry per placeable or the array access throws.
                for (oR0 placeable : (oR0[]) this.target) {
                    int next = index + 1;
                    Cd0.x(placeable);
                    Object parentData = placeable.k();
                    // Parent data of any other type, including null, counts as having no child
                    // alignment.
                    Y81 y81 = parentData instanceof Y81 ? (Y81) parentData : null;
                    b91 policy = (b91) this.partner;
                    policy.getClass();
                    Bd0 alignment = y81 != null ? y81.c : null;
                    int crossSize = this.primarySize;
                    if (alignment != null) {
                        // A child's own alignment wins; it is given the cross size, left-to-right
                        // direction, the placeable and the alignment line value.
                        offsetY = alignment.f(crossSize, Sg0.Ltr, placeable, this.secondarySize);
                    } else {
                        // Without a child alignment, the policy's b centers the placeable's height
                        // m within the cross size, or aligns it in whatever way b defines.
                        offsetY = policy.b.a(placeable.m, crossSize);
                    }
                    nR0.g(placementScope, placeable, ((int[]) this.extra)[index], offsetY);
                    index = next;
                }
                return NW1.a;
            default:
                Z20 alignmentCallback = ((Q42) this.target).B;
                Object measured = this.partner;
                oR0 placeable2 = (oR0) measured;
                // Free space packed as x in the high and y in the low 32 bits.
                long freeSpace = ((long) (this.primarySize - placeable2.l) << 32) | ((this.secondarySize - placeable2.m) & 0xffffffffL);
                // The callback returns a Zc0, and its field a is the offset used to place the
                // placeable.
                nR0.j(placementScope, placeable2, ((Zc0) alignmentCallback.g(new hd0(freeSpace), ((qA0) this.extra).getLayoutDirection())).a);
                return NW1.a;
        }
    }

    public LayoutLambda(oR0[] placeables, b91 policy, int crossSize, int alignmentLine, int[] positions) {
        this.kind = 0;
        this.target = placeables;
        this.partner = policy;
        this.primarySize = crossSize;
        this.secondarySize = alignmentLine;
        this.extra = positions;
    }
}
