package unnamed;

/**
 * The label and dot colour of a tracker account's status, as PlexLinkContent.StatusIndicator
 * shows them: a connected account in the success colour, a broken one (to be connected again)
 * in the error colour, worded as the tracker setting words it ("Reconnect needed").
 */
public final class ConnectionStatusLabels {
    private ConnectionStatusLabels() {
    }

    /** The label (first) and the colour as a Wv (second). */
    public static LO0 labelAndColor(ConnectionStatus status) {
        switch (status) {
            case CONNECTED:
                return new LO0("Connected", new Wv(ColorPalette.success));
            case BROKEN:
                return new LO0("Reconnect needed", new Wv(ColorPalette.error));
            default:
                throw new IllegalStateException("Unknown connection status " + status);
        }
    }
}
