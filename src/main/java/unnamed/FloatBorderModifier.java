/*
 * Modifier element that carries an axis and a float into a ModifierNode. create builds a fresh
 * node from both values, and update copies them onto an existing node, so the element itself keeps
 * no node state.
 */
package unnamed;

final class FloatBorderModifier extends ModifierNodeElement {
    public final Axis borderStroke;
    public final float padding;

    public FloatBorderModifier(Axis colorProvider, float strokeWidth) {
        this.borderStroke = colorProvider;
        this.padding = strokeWidth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FloatBorderModifier)) {
            return false;
        }
        FloatBorderModifier floatBorderModifier = (FloatBorderModifier) other;
        Axis axis = floatBorderModifier.borderStroke;
        Axis ownAxis = this.borderStroke;
        // The axis is compared by reference, not with equals, and the float is compared with ==.
        if (ownAxis != axis) {
            return false;
        }
        return this.padding == floatBorderModifier.padding;
    }

    @Override
    public final int hashCode() {
        // Combines the axis hash times 31 with the float's raw bits.
        return Float.floatToIntBits(this.padding) + (this.borderStroke.hashCode() * 31);
    }

    @Override
    public final BaseEvent create() {
        ModifierNode modifierNode = new ModifierNode();
        modifierNode.borderStroke = this.borderStroke;
        modifierNode.padding = this.padding;
        return modifierNode;
    }

    @Override
    public final void update(BaseEvent baseEvent) {
        ModifierNode modifierNode = (ModifierNode) baseEvent;
        modifierNode.borderStroke = this.borderStroke;
        modifierNode.padding = this.padding;
    }
}
