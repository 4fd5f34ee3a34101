package unnamed;

/**
 * Restart block of the loading and placeholder composables that take only their changed bits:
 * reruns the one that {@code kind} names with the stored bits, marked forced.
 * Kind 19's caller, PlexLinkContent.LoadingBox, sits in PlexLinkContent.java, which is left out
 * until it compiles, so no compiled code makes that kind yet. SplashComposables.SplashPulse now
 * restarts through its own lambda (the gate's mend), so nothing makes kind 2 either.
 */
public final class LoadingIndicatorUpdate implements Function2 {
    /** 0 ChannelRenameDialogs.observeContext, 2 SplashComposables.SplashPulse, 20 StreamOptionUi.g. */
    public final int kind;
    public final int changed;

    public LoadingIndicatorUpdate(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignoredChanged) {
        int flags = kj0.G(this.changed | 1);
        switch (this.kind) {
            case 0:
                ChannelRenameDialogs.observeContext(flags, (Xy) composer);
                break;
            case 2:
                SplashComposables.SplashPulse(flags, (Xy) composer);
                break;
            case 20:
                StreamOptionUi.g(flags, (Composer) composer);
                break;
            default:
                throw new IllegalArgumentException("No composable for restart kind " + this.kind);
        }
        return NW1.a;
    }
}
