/*
 * Places coordinates relative to the anchor held in owner.C. j passes that anchor and the stored
 * offset to coords.t, o hands j's result with 0L to Wj0.b, and j0 delegates to Nh0.j(owner).
 */
package unnamed;

public final class ContextMenuAnchor implements jv1 {

    public final ov1 owner;
    public final long offset;

    public ContextMenuAnchor(ov1 owner, long offset) {
        this.owner = owner;
        this.offset = offset;
    }

    @Override
    public final long j(Rg0 coords) {
        Rg0 anchor = (Rg0) this.owner.C.getValue();
        // With no anchor in owner.C yet, j logs through Vb0.d and throws, so it must not run
        // before the anchor is placed.
        if (anchor == null) {
            Vb0.d("Tried to open context menu before the anchor was placed.");
            throw new jx(0);
        }
        return coords.t(anchor, this.offset);
    }

    @Override
    public final iv1 j0() {
        return Nh0.j(this.owner);
    }

    @Override
    public final k11 o(Rg0 coords) {
        return Wj0.b(j(coords), 0L);
    }
}
