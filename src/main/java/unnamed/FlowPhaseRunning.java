package unnamed;

/** The lifecycle observer's name of the update flow's working phase: {@link DownloadingState}. */
public final class FlowPhaseRunning {
    public static final DownloadingState INSTANCE = DownloadingState.INSTANCE;

    private FlowPhaseRunning() {
    }
}
