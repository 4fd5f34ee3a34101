package unnamed;

/**
 * The picker screen's reference to the view model's chip toggle
 * ({@link StreamPreferenceToggleKt#togglePreference}), taken by the preference chips.
 */
public final class PreferenceToggleReference extends i30 implements V20 {
    public PreferenceToggleReference(StreamSelectionViewModel viewModel) {
        super(1, 0, StreamSelectionViewModel.class, viewModel, "togglePreference",
                "togglePreference(Lunnamed/SourceHandle;)V");
    }

    @Override
    public Object invoke(Object handle) {
        Intrinsics.checkNotNullParameter(handle, "p0");
        StreamPreferenceToggleKt.togglePreference((StreamSelectionViewModel) this.m, (SourceHandle) handle);
        return Unit.INSTANCE;
    }
}
