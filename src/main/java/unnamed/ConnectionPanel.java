package unnamed;

/**
 * The saved source screen's "Connection" panel (PlexLinkContent.SourceScreen; the first commit
 * gives it DropdownContent kind 2): for a signed-in account (a managed status) the line "Signed
 * in", else each field of the kind's form with the source's saved value (passwords hidden). The
 * values are shown, not edited: the field editors of the first commit are not in this class.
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
        for (FieldSpec field : kind.fieldSpecs()) {
            String value = row.fields.get(field.key);
            String shown;
            if (value == null || value.isEmpty()) {
                shown = "(not set)";
            } else if (field.key.toLowerCase(java.util.Locale.ROOT).contains("password")) {
                shown = "\u2022\u2022\u2022\u2022\u2022\u2022";
            } else {
                shown = value;
            }
            PlexLinkContent.ColoredText(field.label + ": " + shown, ColorPalette.textSecondary, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
