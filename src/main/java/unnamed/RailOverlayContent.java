package unnamed;

/**
 * The content of the rail overlay's scaffold (RailComposables.RailRoot), for a passive state
 * (built as state, view model) or a capturing one (view model, state). The states carry no data
 * the first commit shows, so it composes nothing of its own.
 */
public final class RailOverlayContent implements Function2 {
    public final RailUiState state;
    public final RailOverlayViewModel viewModel;

    public RailOverlayContent(RailUiState state, RailOverlayViewModel viewModel) {
        this.state = state;
        this.viewModel = viewModel;
    }

    public RailOverlayContent(RailOverlayViewModel viewModel, RailUiState state) {
        this(state, viewModel);
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // Bits 0-1 == 2: unchanged and not forced, so the group may be skipped.
        if ((changed & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
