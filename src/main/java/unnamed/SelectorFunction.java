package unnamed;

/**
 * Small one-argument functions merged into one class; kind picks the function.
 * Kinds 0-3 are the connection modules' (see the cases).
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
            // Kinds 0 and 1: what the MDBList import store (0) and the connections store (1)
            // hold again after a corrupt file: nothing.
            case 0:
            case 1:
                return androidx.datastore.preferences.core.PreferencesFactory.createEmpty();
            // Kinds 2 and 3: the tracking router's order of its bindings, by the connector's
            // token, then by its name.
            case 2:
                return ((TrackerBinding) value).getConnector().token;
            case 3:
                return ((TrackerBinding) value).getConnector().name();
            case 7:
                ((Integer) value).intValue();
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("unknown SelectorFunction kind " + kind);
        }
    }
}
