// Stand-in for the node of Compose's horizontal alignment modifier (HorizontalAlignNode) under the renamed name AlignmentNode.
package unnamed;

/** Keeps the alignment a child takes in its column; the screen tree lays nothing out. */
public final class AlignmentNode extends BaseEvent {
    public Alignment alignment;
}
