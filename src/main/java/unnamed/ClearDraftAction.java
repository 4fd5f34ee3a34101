package unnamed;

/**
 * Leaving the add-source form or the device-link step (PlexLinkContent.SettingsRow's cancel and
 * back actions): drops the view model's draft, so the screen goes back to the list of source
 * kinds, and bumps the screen's focus counter so that the focus returns to that list, as the
 * screen's back key does (ActionTask).
 */
public final class ClearDraftAction implements U20 {
    public final SourcesViewModel viewModel;
    public final MutableState focusCounter;

    public ClearDraftAction(SourcesViewModel viewModel, MutableState focusCounter) {
        this.viewModel = viewModel;
        this.focusCounter = focusCounter;
    }

    @Override
    public Object invoke() {
        viewModel.clearSelection();
        focusCounter.setValue(((Number) focusCounter.getValue()).intValue() + 1);
        return Unit.INSTANCE;
    }
}
