package unnamed;

/** The device link's first step: signing in to the account ("Connecting to Plex…"). */
public final class LinkStateConnecting implements LinkState {
    public static final LinkStateConnecting INSTANCE = new LinkStateConnecting();

    private LinkStateConnecting() {
    }

    @Override
    public String toString() {
        return "Connecting";
    }
}
