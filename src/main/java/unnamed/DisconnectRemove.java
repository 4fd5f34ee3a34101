package unnamed;

/** The service being disconnected is the only one connected. */
public final class DisconnectRemove implements DisconnectState {
    public static final DisconnectRemove INSTANCE = new DisconnectRemove();

    private DisconnectRemove() {
    }

    @Override
    public String toString() {
        return "DisconnectRemove";
    }
}
