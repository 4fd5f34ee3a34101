package unnamed;

/**
 * Small one-argument functions merged into one class; kind picks the function.
 * Kind 7: the overflow callback of {@link WeakReferenceCache}, told the group count when groups
 * still in use keep the cache above its size; the count is only noted, nothing is evicted.
 */
public final class SelectorFunction implements V20 {
    public final int kind;

    public SelectorFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 7:
                ((Integer) value).intValue();
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("unknown SelectorFunction kind " + kind);
        }
    }
}
