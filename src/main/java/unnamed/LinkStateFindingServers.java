package unnamed;

/** The device link's step after sign-in: looking up the account's servers ("Finding your servers…"). */
public final class LinkStateFindingServers implements LinkState {
    public static final LinkStateFindingServers INSTANCE = new LinkStateFindingServers();

    private LinkStateFindingServers() {
    }

    @Override
    public String toString() {
        return "FindingServers";
    }
}
