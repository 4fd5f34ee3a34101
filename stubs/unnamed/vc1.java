// Stand-in for Compose foundation's Selection (a text selection) under its renamed name vc1.
package unnamed;

/** A selection from {@link #a} (start) to {@link #b} (end); {@link #c} is true when the handles are crossed. */
public final class vc1 {
    public final uc1 a;
    public final uc1 b;
    public final boolean c;

    public vc1(uc1 start, uc1 end, boolean handlesCrossed) {
        this.a = start;
        this.b = end;
        this.c = handlesCrossed;
    }

    /**
     * The copy with defaults: bit 1 of {@code defaults} keeps the selection's start, bit 2 its end,
     * bit 4 its crossing; the other values are taken from the arguments.
     */
    public static vc1 a(vc1 selection, uc1 start, uc1 end, boolean handlesCrossed, int defaults) {
        return new vc1((defaults & 1) != 0 ? selection.a : start,
                (defaults & 2) != 0 ? selection.b : end,
                (defaults & 4) != 0 ? selection.c : handlesCrossed);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof vc1)) {
            return false;
        }
        vc1 selection = (vc1) other;
        return c == selection.c && a.equals(selection.a) && b.equals(selection.b);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(a, b, c);
    }

    @Override
    public String toString() {
        return "Selection(start=" + a + ", end=" + b + ", handlesCrossed=" + c + ")";
    }
}
