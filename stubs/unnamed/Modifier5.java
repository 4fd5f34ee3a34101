// Stand-in for the renamed name Modifier5, under which the minifier merged two Compose classes: MutableInteractionSource and the Box child's parent data (BoxChildDataNode).
package unnamed;

/**
 * What the compiled screens remember as {@code new Modifier5()} and hand to clickables and
 * fields as their interaction source; the stand-in emits no interactions (nothing is pressed
 * or hovered on a screen that is not drawn). Box measure code reads the same name as a child's
 * parent data: {@link #matchParentSize} and {@link #alignment}.
 */
public class Modifier5 {
    /** As parent data: whether the Box child takes the Box's size. */
    public boolean matchParentSize;
    /** As parent data: the child's alignment in the Box, or null for the Box's own. */
    public Object alignment;

    public Modifier5() {
    }
}
