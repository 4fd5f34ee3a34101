/*
 * Node step that reads an optional pixel offset and a NodeChain from the scope, then applies the
 * chain to a modifier that is offset only when needed.
 */
package unnamed;

public final class OffsetNode extends BoxSize {
    public static final OffsetNode Default = new OffsetNode(0, 2, 1);

    @Override
    public final void draw(NodeScope scope, Modifier6 base, MeasureScope2 measurePolicy,
                           DrawContext2 drawContext, ParentData parentData) {
        IntRef offset = (IntRef) scope.getObject(1);
        // A missing IntRef counts as 0, and only a positive offset wraps base in an
        // OffsetModifier; zero or negative leaves base unchanged.
        int pixelOffset = offset != null ? offset.element : 0;
        NodeChain node = (NodeChain) scope.getObject(0);
        Modifier6 result = pixelOffset > 0 ? new OffsetModifier(base, pixelOffset) : base;
        // Without parent data the chain receives null instead of a ClientSession.
        ClientSession upMedium = parentData != null ? new ClientSession(parentData, measurePolicy) : null;
        node.apply(result, measurePolicy, drawContext, upMedium);
    }

    public OffsetNode(int first, int second, int third) {
        super(first, second, third);
    }
}
