// Stand-in for the androidx.compose.ui.graphics.vector.PathNode commands that have no first-commit class (close, relative move and line, horizontal and vertical lines).
package unnamed;

/**
 * A vector path command kept by its SVG letter and numbers, through the parser face of
 * {@link PathSegment}. The screen tree draws no paths, so the command is only kept.
 */
public final class PathCommand extends PathSegment {
    public PathCommand(char letter, float... numbers) {
        super(3, false, false);
        this.type = letter;
        this.params = numbers;
    }
}
