package unnamed;

/**
 * The guide source editor's removal, once its confirmation is accepted (ActionTask's case 6, a
 * class merged with far screens' actions): removes the custom source on the view model's scope,
 * closes the editor and says so.
 */
public final class RemoveGuideSourceAction implements Clock2 {
    public final EpgViewModel viewModel;
    public final EpgSourceUi source;
    public final MutableState selected;
    public final MutableState message;

    public RemoveGuideSourceAction(EpgViewModel viewModel, EpgSourceUi source, MutableState selected, MutableState message) {
        this.viewModel = viewModel;
        this.source = source;
        this.selected = selected;
        this.message = message;
    }

    @Override
    public Object invoke() {
        CoroutineLauncher.launch(ViewModelScopes.viewModelScope(viewModel), null, null,
                new RemoveGuideSourceTask(viewModel, source.id, null), 3);
        selected.setValue(null);
        message.setValue("Guide source removed");
        return Unit.INSTANCE;
    }
}
