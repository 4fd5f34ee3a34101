package unnamed;

/** The update flow is downloading the update package. */
public final class DownloadingState implements FlowPhase {
    public static final DownloadingState INSTANCE = new DownloadingState();

    private DownloadingState() {
    }

    @Override
    public String toString() {
        return "Downloading";
    }
}
