/*
 * A ModifierNodeElement keyed only by name. create builds a LabelledNode carrying that name, and
 * update rewrites the name on an existing node. equals and hashCode both use name alone.
 */
package unnamed;

final class NamedKey3 extends ModifierNodeElement {
    public final String name;

    @Override
    public BaseEvent create() {
        LabelledNode node = new LabelledNode();
        node.name = name;
        return node;
    }

    @Override
    public void update(BaseEvent node) {
        ((LabelledNode) node).name = name;
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NamedKey3)) return false;
        return Intrinsics.areEqual(name, ((NamedKey3) other).name);
    }

	public NamedKey3(String name) {
	    this.name = name;
	}

}
