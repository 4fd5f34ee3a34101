package unnamed;

/**
 * The array factory of ConcurrentTaskGroup's default combine: kind 28 makes the array of
 * {@link Status} values its emitter reads, one slot per flow. No other kind is called.
 */
public final class Factory2 implements Clock2 {
    public final int kind;
    public final Object[] flows;

    public Factory2(int kind, Object[] flows) {
        this.kind = kind;
        this.flows = flows;
    }

    @Override
    public final Object create() {
        if (kind != 28) {
            throw new IllegalArgumentException("Factory2 kind " + kind + " is not written");
        }
        return new Status[flows.length];
    }
}
