/*
 * Immutable modifier element that carries an aspect ratio and a flag saying whether height
 * constraints are matched first. The constructor reports any ratio that is not positive through
 * Preconditions.require. create builds a fresh AspectRatioNode from both values, and update copies
 * the same two values onto an existing node. equals and hashCode use both fields, so two elements
 * with the same ratio and flag compare equal.
 */
package unnamed;

final class AspectRatioModifier extends ModifierNodeElement {
    public final float aspectRatio;
    public final boolean matchHeightConstraintsFirst;

    public AspectRatioModifier(float f, boolean z) {
        this.aspectRatio = f;
        this.matchHeightConstraintsFirst = z;
        // The negated test also catches NaN, because NaN > 0 is false; for example 1.5 passes,
        // while 0, -2 and NaN are reported.
        if (!(f > 0.0f)) {
            Preconditions.require("aspectRatio " + f + " must be > 0");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        AspectRatioModifier aspectRatioModifier = obj instanceof AspectRatioModifier ? (AspectRatioModifier) obj : null;
        if (aspectRatioModifier == null) {
            return false;
        }
        return this.aspectRatio == aspectRatioModifier.aspectRatio && this.matchHeightConstraintsFirst == ((AspectRatioModifier) obj).matchHeightConstraintsFirst;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the hashes Boolean gives for true and false, so this is a 31-based
        // combination of both fields; it matches equals, which compares the same two fields.
        return Float.floatToIntBits(this.aspectRatio) * 31 + (this.matchHeightConstraintsFirst ? 1231 : 1237);
    }

    @Override
    public final BaseEvent create() {
        AspectRatioNode aspectRatioNode = new AspectRatioNode();
        aspectRatioNode.aspectRatio = this.aspectRatio;
        aspectRatioNode.matchHeightConstraintsFirst = this.matchHeightConstraintsFirst;
        return aspectRatioNode;
    }

    @Override
    public final void update(BaseEvent event) {
        AspectRatioNode aspectRatioNode = (AspectRatioNode) event;
        aspectRatioNode.aspectRatio = this.aspectRatio;
        aspectRatioNode.matchHeightConstraintsFirst = this.matchHeightConstraintsFirst;
    }
}
