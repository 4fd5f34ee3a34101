// Stand-in for Compose foundation's lazy layout item info under its minified name Rh0.
package unnamed;

/** One visible item of a lazy layout: its size along the primary axis ({@link #q}) and across it ({@link #r}). */
public class Rh0 {
    public final int q;
    public final int r;

    public Rh0(int primarySize, int crossSize) {
        this.q = primarySize;
        this.r = crossSize;
    }
}
