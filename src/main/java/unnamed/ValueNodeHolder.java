/*
 * cF0 that makes zO nodes holding its V20 and, through l, writes that V20 into an existing node's
 * z.
 */
package unnamed;

final class ValueNodeHolder extends cF0 {

    public final V20 value;

    public ValueNodeHolder(V20 value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ValueNodeHolder)) return false;
        // Equal only for the same V20 instance; hashing value agrees, since identical values share
        // a hash.
        return this.value == ((ValueNodeHolder) other).value;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public XE0 i() {
        zO node = new zO();
        node.z = this.value;
        return node;
    }

    /**
     * node must be a zO, or the cast fails with ClassCastException.
     */
    @Override
    public void l(XE0 node) {
        ((zO) node).z = this.value;
    }
}
