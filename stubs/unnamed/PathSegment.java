// Stand-in for the renamed name PathSegment, under which the minifier merged androidx.compose.ui.graphics.vector.PathNode (a vector path command) and a path parser's node (a command letter with its numbers).
package unnamed;

/**
 * A vector path command. The screen tree shows icons as placeholders and draws no paths, so the
 * commands are only kept. The parser face is {@link #type} and {@link #params}.
 */
public abstract class PathSegment {
    /** Whether the command is a cubic curve. */
    public final boolean isCurve;
    /** Whether the command is a quadratic curve. */
    public final boolean isQuad;
    /** As a parser node: the command letter. */
    public char type;
    /** As a parser node: the command's numbers. */
    public float[] params = new float[0];

    /**
     * {@code defaults} is the compiled default-argument mask: bit 0 leaves {@code isCurve} false,
     * bit 1 leaves {@code isQuad} false.
     */
    protected PathSegment(int defaults, boolean isCurve, boolean isQuad) {
        this.isCurve = (defaults & 1) == 0 && isCurve;
        this.isQuad = (defaults & 2) == 0 && isQuad;
    }
}
