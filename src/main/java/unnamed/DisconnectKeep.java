package unnamed;

/** Tracking goes to the service being disconnected while another stays connected. */
public final class DisconnectKeep implements DisconnectState {
    public static final DisconnectKeep INSTANCE = new DisconnectKeep();

    private DisconnectKeep() {
    }

    @Override
    public String toString() {
        return "DisconnectKeep";
    }
}
