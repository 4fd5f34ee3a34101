package unnamed;

public final class ValueSupplier implements Clock2 {

    public final ResourceHolder flow;
    public final int kind;

    public ValueSupplier(ResourceHolder flow, int i) {
        this.kind = i;
        this.flow = flow;
    }

    @Override
    public final Object a() {
        // kind 0 reads the current value of flow.d; every other kind calls flow.f().
        switch (kind) {
            case 0:
                return flow.d.getValue();
            default:
                return flow.f();
        }
    }
}
