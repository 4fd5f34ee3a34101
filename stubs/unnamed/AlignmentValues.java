// Stand-in for androidx.compose.ui.Alignment's horizontal values under a renamed name.
package unnamed;

/** Horizontal alignments; the screen tree does not lay out, so they are placeholders. */
public final class AlignmentValues {
    /** {@code Alignment.CenterHorizontally}. */
    public static final HorizontalAlign horizontal = new HorizontalAlign();

    private AlignmentValues() {
    }
}
