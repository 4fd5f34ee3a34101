package unnamed;

/** The choice of no tracking service: nothing is routed to any connected service. */
public final class ConnectedServices implements ConnectorSelection {
    public static final ConnectedServices INSTANCE = new ConnectedServices();

    /** The same choice under the name the tracker actions compare with. */
    public static final ConnectedServices NONE = INSTANCE;

    private ConnectedServices() {
    }

    @Override
    public String toString() {
        return "None";
    }
}
