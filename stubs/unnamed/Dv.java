// Stand-in for Compose foundation's SelectableInfo (text selection) under its renamed name Dv.
package unnamed;

/** One selectable text during a drag: its id ({@link #a}), the handle's raw offset ({@link #b}) and its text layout ({@link #e}, a Cw1). */
public final class Dv {
    public final long a;
    public final int b;
    public final Object e;

    public Dv(long selectableId, int rawOffset, Cw1 textLayout) {
        this.a = selectableId;
        this.b = rawOffset;
        this.e = textLayout;
    }

    // --- layers: TaggedStrategy's boundary function ---

    /** The text layout ({@link #e}). */
    public Object getLayout() {
        return e;
    }
}
