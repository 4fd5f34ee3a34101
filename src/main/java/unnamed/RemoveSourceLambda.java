package unnamed;

/**
 * The "Remove" button of the saved-source panel's confirm dialog: closes the dialog and removes
 * the source (its saved progress and favourites go with it, as the dialog says).
 */
public final class RemoveSourceLambda implements Function0 {
    public final SourcesViewModel viewModel;
    public final Binding source;
    public final MutableState confirmShown;
    public final int kind;

    public RemoveSourceLambda(SourcesViewModel viewModel, Binding source, MutableState confirmShown, int kind) {
        this.viewModel = viewModel;
        this.source = source;
        this.confirmShown = confirmShown;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        confirmShown.setValue(Boolean.FALSE);
        viewModel.removeSource(source.providerId, source.instanceId);
        return Unit.INSTANCE;
    }
}
