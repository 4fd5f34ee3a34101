// Stand-in for androidx.compose.ui.node.NodeCoordinator (a node's LayoutCoordinates) under a renamed name.
package unnamed;

/**
 * Where a layout node sits after placement, as position and size callbacks receive it. The screen
 * tree places nothing, so none is ever made; the callbacks that take one compile against this type.
 */
public class Frame {
    protected Frame() {
    }
}
