package unnamed;

/** The source does not report this status: the badge reads "Not available". */
public final class UnavailableStatus implements StatusState {
    public static final UnavailableStatus INSTANCE = new UnavailableStatus();

    private UnavailableStatus() {
    }
}
