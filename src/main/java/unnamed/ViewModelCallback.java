package unnamed;

/**
 * The device-link screen's "connect" callback, built only when the view model signs in by a
 * browser (isOidc). The view model's one sign-in is the device link, so connecting runs that link
 * again.
 */
public final class ViewModelCallback implements U20 {
    public final int kind;
    public final SourcesViewModel viewModel;

    public ViewModelCallback(int kind, SourcesViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        viewModel.retryDeviceLink();
        return Unit.INSTANCE;
    }
}
