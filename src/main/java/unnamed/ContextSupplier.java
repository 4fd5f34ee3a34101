/*
 * Mode 0 resolves the border brush from the node's current BorderConfig and falls back to
 * ComposeNodeFactory.defaultBrush. Any other mode keeps the node's layer in step with that config:
 * it undelegates and drops the layer when the config is absent, and creates and delegates one when
 * the config is present but no layer exists. A new layer is a ViewBackedLayer or a CanvasLayer,
 * picked by ViewUtils.enabled, and it receives a mode-0 ContextSupplier for its brush.
 */
package unnamed;

public final class ContextSupplier extends LambdaBase implements Clock2 {
    public final int mode;
    public final SwipeableNode node;

    public ContextSupplier(SwipeableNode swipeableNode, int i) {
        super(0);
        this.mode = i;
        this.node = swipeableNode;
    }

    @Override
    public final Object invoke() {
        SwipeableNode swipeableNode = this.node;
        switch (this.mode) {
            case 0:
                // The default brush is used when either the config or its brush is null.
                BorderConfig modifierLocalAdditionalAnimation = (BorderConfig) PaddingModifier.currentValueOf(swipeableNode, DefaultBorders.DEFAULT_BRUSH);
                if (modifierLocalAdditionalAnimation != null) {
                    BorderBrush g = modifierLocalAdditionalAnimation.brush;
                    if (g != null) {
                        return g;
                    }
                }
                return ComposeNodeFactory.defaultBrush;
            default:
                // Drops the layer when no config is present, otherwise creates it once.
                if (((BorderConfig) PaddingModifier.currentValueOf(swipeableNode, DefaultBorders.DEFAULT_BRUSH)) == null) {
                    BaseLayer modifierLocalDragScroll = swipeableNode.layer;
                    if (modifierLocalDragScroll != null) {
                        swipeableNode.undelegate(modifierLocalDragScroll);
                    }
                    swipeableNode.layer = null;
                } else if (swipeableNode.layer == null) {
                    CountSource swipeableNode2 = new CountSource(1, swipeableNode);
                    // The layer gets the brush through this mode-0 lookup instead of a fixed
                    // value.
                    ContextSupplier swipeableNode3 = new ContextSupplier(swipeableNode, 0);
                    boolean useLatency = ViewUtils.enabled;
                    Modifier5 source = swipeableNode.modifier;
                    boolean useLatency2 = swipeableNode.bounded;
                    float q = swipeableNode.radius;
                    if (useLatency) {
                        BaseLayer iw = new ViewBackedLayer(source, useLatency2, q, swipeableNode2, swipeableNode3);
                        swipeableNode.delegate(iw);
                        swipeableNode.layer = iw;
                    } else {
                        BaseLayer ra2 = new CanvasLayer(source, useLatency2, q, swipeableNode2, swipeableNode3);
                        swipeableNode.delegate(ra2);
                        swipeableNode.layer = ra2;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
