package unnamed;

/**
 * The update install controller's follow-up after a return from the system installer (kind 2, the
 * one kind a caller builds): if the app still runs a version other than the one handed to the
 * installer, the install did not happen and the flow says so ("Update not installed").
 */
public final class RetryCallback implements U20 {
    public final UpdateInstallController controller;
    public final int kind;

    public RetryCallback(UpdateInstallController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (!controller.matchesTargetVersion()) {
            controller.resetAndRetry();
        }
        return NW1.a;
    }
}
