package unnamed;

/** The service was not connected, or tracking goes elsewhere: the choice is unaffected. */
public final class DisconnectNone implements DisconnectState {
    public static final DisconnectNone INSTANCE = new DisconnectNone();

    private DisconnectNone() {
    }

    @Override
    public String toString() {
        return "DisconnectNone";
    }
}
