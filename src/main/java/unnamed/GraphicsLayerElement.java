/*
 * Immutable description of an ElementNode's four settings: state, bounds, enabled flag and
 * orientation. create builds a new node from them and update copies them onto an existing node.
 * equals and hashCode compare all four, so two equal elements can be recognized as the same
 * configuration.
 */
package unnamed;

final class GraphicsLayerElement extends ModifierNodeElement {
    public final Orientation orientation;
    public final BoundsInfo clipShape;
    public final ElementState element;
    public final boolean enabled;

    public GraphicsLayerElement(ElementState element, BoundsInfo clipShape, boolean enabled, Orientation orientation) {
        this.element = element;
        this.clipShape = clipShape;
        this.enabled = enabled;
        this.orientation = orientation;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GraphicsLayerElement)) {
            return false;
        }
        GraphicsLayerElement graphicsLayerElement = (GraphicsLayerElement) object;
        return Intrinsics.areEqual(this.element, graphicsLayerElement.element) && Intrinsics.areEqual(this.clipShape, graphicsLayerElement.clipShape) && this.enabled == graphicsLayerElement.enabled && this.orientation == graphicsLayerElement.orientation;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31 in the order element, clipShape, enabled,
        // orientation. true and false count as 1231 and 1237, as Boolean.hashCode does. element,
        // clipShape and orientation must be non-null here.
        return this.orientation.hashCode() + ((((this.clipShape.hashCode() + (this.element.hashCode() * 31)) * 31) + (this.enabled ? 1231 : 1237)) * 31);
    }

    @Override
    public final BaseEvent create() {
        ElementNode elementNode = new ElementNode();
        elementNode.state = this.element;
        elementNode.boundsInfo = this.clipShape;
        elementNode.enabled = this.enabled;
        elementNode.orientation = this.orientation;
        return elementNode;
    }

    @Override
    public final void update(BaseEvent node) {
        // Overwrites all four fields, so no setting from an earlier element survives on the reused
        // node.
        ElementNode elementNode = (ElementNode) node;
        elementNode.state = this.element;
        elementNode.boundsInfo = this.clipShape;
        elementNode.enabled = this.enabled;
        elementNode.orientation = this.orientation;
    }
}
