package unnamed;

/**
 * A function of no arguments over the update surface (the main screen's {@code new FeedCallback(20,
 * feed)}, the licence step's Back): it opens the update settings screen, which shows an unlicensed
 * user only the basic section (UpdateFlowContent). Without an update controller yet nothing
 * happens. The first commit shows only the capture; this is the project's reading of it. Only kind
 * 20 is built.
 */
public final class FeedCallback implements Function0, ActionCallback {
    public final int kind;
    public final EntitlementManager feed;

    public FeedCallback(int kind, EntitlementManager feed) {
        this.kind = kind;
        this.feed = feed;
    }

    @Override
    public final Object invoke() {
        if (kind != 20) {
            throw new IllegalArgumentException("FeedCallback kind " + kind + " is not written");
        }
        UpdateInstallController controller = feed != null ? (UpdateInstallController) feed.state.getValue() : null;
        if (controller != null) {
            controller.openSettings(null);
        }
        return Unit.INSTANCE;
    }
}
