/*
 * Clock2 implementation whose a() picks by kind: kind 0 reads flow.d's value, kind 9 returns the
 * stored value, and any other kind calls flow.f().
 */
package unnamed;

public final class ValueSupplier implements Clock2 {

    public final ResourceHolder flow;
    public final int kind;
    /** The value that kind 9 hands back as it is (the player builder's load control). */
    public final Object value;

    public ValueSupplier(ResourceHolder flow, int i) {
        this.kind = i;
        this.flow = flow;
        this.value = null;
    }

    /**
     * Leaves flow null, so only kind 9 works with this form; any other kind throws
     * NullPointerException.
     */
    public ValueSupplier(int kind, Object value) {
        this.kind = kind;
        this.flow = null;
        this.value = value;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                return flow.d.getValue();
            case 9:
                return value;
            default:
                return flow.f();
        }
    }
}
