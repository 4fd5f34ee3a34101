/*
 * Browse node wrapping one CategoryGroup. Equality, hashing and text all come from that group, so
 * headers for equal groups are interchangeable.
 */
package unnamed;

public final class GroupHeader implements BrowseNode {

    public final CategoryGroup group;

    public GroupHeader(CategoryGroup categoryGroup) {
        Cd0.A(categoryGroup, "group");
        this.group = categoryGroup;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupHeader)) {
            return false;
        }
        GroupHeader other = (GroupHeader) obj;
        return Cd0.u(this.group, other.group);
    }

    @Override
    public final int hashCode() {
        return this.group.hashCode();
    }

    @Override
    public final String toString() {
        return "Header(group=" + this.group + ")";
    }
}
