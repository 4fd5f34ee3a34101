// Stand-in for Compose foundation's Selection.AnchorInfo (one end of a text selection) under its renamed name uc1.
package unnamed;

/** One end of a selection: the text direction at it ({@link #a}), the offset ({@link #b}) and the selectable ({@link #c}). */
public final class uc1 {
    public final Object a;
    public final int b;
    public final long c;

    public uc1(Object direction, int offset, long selectableId) {
        this.a = direction;
        this.b = offset;
        this.c = selectableId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof uc1)) {
            return false;
        }
        uc1 anchor = (uc1) other;
        return b == anchor.b && c == anchor.c && java.util.Objects.equals(a, anchor.a);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(a, b, c);
    }

    @Override
    public String toString() {
        return "AnchorInfo(direction=" + a + ", offset=" + b + ", selectableId=" + c + ")";
    }
}
