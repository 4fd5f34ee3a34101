// Stand-in for androidx.compose.foundation.layout.PaddingValues under a renamed name.
package unnamed;

/** Padding on each side of a content area, in dp, as a scaffold hands it to its content. */
public final class Insets {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public Insets(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    /** The same padding on all four sides. */
    public Insets(float all) {
        this(all, all, all, all);
    }
}
