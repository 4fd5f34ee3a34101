/*
 * Wraps an H00 and exposes its c node through i, using that node's hash as its own. Equality is
 * identity only. l just casts its argument to d10, so a node of any other type throws
 * ClassCastException.
 */
package unnamed;

public final class F00 extends cF0 {
    public final H00 b;

    public F00(H00 b) {
        this.b = b;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final int hashCode() {
        return this.b.c.hashCode();
    }

    @Override
    public final XE0 i() {
        return this.b.c;
    }

    @Override
    public final void l(XE0 node) {
        d10 target = (d10) node;
    }
}
