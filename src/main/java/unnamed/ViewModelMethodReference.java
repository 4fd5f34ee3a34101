package unnamed;

/**
 * A bound reference to one of a view model's no-argument methods, as a screen hands it to a
 * button. The kind picks the method: 14 acceptLegal, 15 dismissLibraryBuild, 16
 * retryLibraryBuild and 17 manageSources, all on {@link LibrarySyncViewModel}; 26 connect (the
 * add-source form's submit) and 27 retryDeviceLink on {@link SourcesViewModel}.
 */
public final class ViewModelMethodReference extends i30 implements Function0, U20 {
    /** Fixed at construction; selects the method that invoke calls on the receiver. */
    public final int kind;

    public ViewModelMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 26) { ((SourcesViewModel) this.receiver).submit(); return Unit.INSTANCE; }
        if (kind == 27) { ((SourcesViewModel) this.receiver).retryDeviceLink(); return Unit.INSTANCE; }
        LibrarySyncViewModel viewModel = (LibrarySyncViewModel) this.receiver;
        switch (kind) {
            case 14:
                viewModel.acceptLegal();
                break;
            case 15:
                viewModel.dismissLibraryBuild();
                break;
            case 16:
                viewModel.retryLibraryBuild();
                break;
            case 17:
                viewModel.manageSources();
                break;
            default:
                throw new IllegalStateException("No view model method of kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
