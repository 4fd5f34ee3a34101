package unnamed;

/**
 * The saved source screen's "Connection" panel (PlexLinkContent.SourceScreen; the first commit
 * gives it DropdownContent kind 2): for a signed-in account (a managed status) the line "Signed
 * in", else an editor for each field of the kind's form showing the source's saved value; a
 * change is saved into the source's settings (SourcesViewModel.updateField, the first commit's
 * FieldValueSetter). The first field takes the screen's focus when the badge says so.
 */
public final class ConnectionPanel implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final PlexStatus managedStatus;
    public final SourceDefaults kind;
    public final Binding row;
    public final SourcesViewModel viewModel;
    public final O00 focus;
    public final SourceStatusBadge badge;

    public ConnectionPanel(PlexStatus managedStatus, SourceDefaults kind, Binding row, SourcesViewModel viewModel,
            O00 focus, SourceStatusBadge badge) {
        this.managedStatus = managedStatus;
        this.kind = kind;
        this.row = row;
        this.viewModel = viewModel;
        this.focus = focus;
        this.badge = badge;
    }

    @Override
    public Object invoke(Object scope, Object composerArgument, Object changed) {
        Composer composer = (Composer) composerArgument;
        if (managedStatus != null) {
            PlexLinkContent.ColoredText("Signed in", ColorPalette.textPrimary, composer, 0);
            return Unit.INSTANCE;
        }
        int index = 0;
        for (FieldSpec field : kind.fieldSpecs()) {
            Object value = row.fields.get(field.key);
            Function1 onValueChange = text -> {
                viewModel.updateField(row, field.key, (String) text);
                return Unit.INSTANCE;
            };
            boolean focused = index++ == 0 && badge == SourceStatusBadge.FIRST_FIELD;
            UiNodes.field(composer, field.label, value, onValueChange, focused ? SemanticsModifiers.focusRequester(focus) : null);
        }
        return Unit.INSTANCE;
    }
}
