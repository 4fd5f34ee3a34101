package unnamed;

/**
 * The saved-source panel's status button (PlexLinkContent.SourceScreen): kind 0 "Try again" after
 * a failed build, kind 1 "Refresh catalogue" / "Reconnect" for a refreshable source, kind 2
 * "Reconnect" for one that is not. The view model refreshes every enabled source at once (it has
 * no per-source refresh), so each kind runs that refresh; the row's source is kept for the
 * call site's keys.
 */
public final class SourceActionLambda implements Function0 {
    public final SourcesViewModel viewModel;
    public final Binding source;
    public final int kind;

    public SourceActionLambda(SourcesViewModel viewModel, Binding source, int kind) {
        this.viewModel = viewModel;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        viewModel.refresh();
        return Unit.INSTANCE;
    }
}
