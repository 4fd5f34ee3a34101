/*
 * Holds a default LayoutSpec created once at class load, and getOwner, which returns a node's
 * owner and throws when it is null.
 */
package unnamed;

public abstract class LayoutNodeUtils {
    public static final LayoutSpec defaultSpec = CoroutineUtils.createDefault();

    public static final LayoutOwner getOwner(AutofillParams layoutNode) {
        LayoutOwner layoutOwner = layoutNode.owner;
        if (layoutOwner == null) {
            throw StringUtils.illegalState("LayoutNode should be attached to an owner");
        }
        return layoutOwner;
    }
}
