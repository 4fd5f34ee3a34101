/*
 * Exposes a given ItemNode array as a NodeHolder, storing the reference without copying.
 */
package unnamed;

public final class NodeArray implements NodeHolder {
    public final ItemNode[] items;

    public NodeArray(ItemNode[] items) {
        this.items = items;
    }
}
