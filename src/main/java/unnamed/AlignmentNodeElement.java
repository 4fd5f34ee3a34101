package unnamed;

public final class AlignmentNodeElement extends ModifierNodeElement {
    public final Alignment alignment;

    public AlignmentNodeElement(Alignment alignment) {
        this.alignment = alignment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        AlignmentNodeElement alignmentNodeElement;
        if (obj instanceof AlignmentNodeElement) {
            alignmentNodeElement = (AlignmentNodeElement) obj;
        } else {
            alignmentNodeElement = null;
        }
        if (alignmentNodeElement == null) {
            return false;
        }
        return this.alignment.equals(alignmentNodeElement.alignment);
    }

    @Override
    public final int hashCode() {
        // Uses only the float bits of the alignment's field a.
        return Float.floatToIntBits(this.alignment.a);
    }

    @Override
    public final BaseEvent create() {
        AlignmentNode alignmentNode = new AlignmentNode();
        alignmentNode.alignment = this.alignment;
        return alignmentNode;
    }

    @Override
    public final void update(BaseEvent node) {
        AlignmentNode alignmentNode = (AlignmentNode) node;
        alignmentNode.alignment = this.alignment;
    }
}
