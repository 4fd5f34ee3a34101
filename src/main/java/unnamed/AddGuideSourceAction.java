package unnamed;

/**
 * The guide source editor's "Add source" (ActionHandler2's kind 1, a class merged with a channel's
 * undelivered-element handler): adds the custom source of the form's name, link and time offset
 * on the view model's scope (submitTrimmedSource), closes the form and says so.
 */
public final class AddGuideSourceAction implements Function3 {
    public final EpgViewModel viewModel;
    public final MutableState adding;
    public final MutableState message;

    public AddGuideSourceAction(EpgViewModel viewModel, MutableState adding, MutableState message) {
        this.viewModel = viewModel;
        this.adding = adding;
        this.message = message;
    }

    @Override
    public Object invoke(Object name, Object url, Object offsetMinutes) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(url, "url");
        CoroutineLauncher.launch(ViewModelScopes.viewModelScope(viewModel), null, null,
                new TrimmedQueryLambda(viewModel, (String) name, (String) url, (Integer) offsetMinutes, null), 3);
        adding.setValue(Boolean.FALSE);
        message.setValue("Guide source added");
        return Unit.INSTANCE;
    }
}
