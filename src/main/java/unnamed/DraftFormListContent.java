package unnamed;

/**
 * The add-source form's lazy column (PlexLinkContent.SourceMediaList; the first commit fills it
 * through MediaListContent): the kind's title, one row per field of the kind's form with the
 * draft's value, the draft's error when it has one, then Connect (saves the draft through the
 * view model; off while a save runs) and Back (the screen's cancel action). The field rows show
 * the values; editing them is the field editors' part, not this list's.
 */
public final class DraftFormListContent implements Function1 {
    public final SourceDefaults kind;
    public final AddDraft draft;
    public final O00 listFocus;
    public final SourcesViewModel viewModel;
    public final O00 initialFocus;
    public final int fieldCount;
    public final ActionCallback onBack;

    public DraftFormListContent(SourceDefaults kind, AddDraft draft, O00 listFocus, SourcesViewModel viewModel,
            O00 initialFocus, int fieldCount, ActionCallback onBack) {
        this.kind = kind;
        this.draft = draft;
        this.listFocus = listFocus;
        this.viewModel = viewModel;
        this.initialFocus = initialFocus;
        this.fieldCount = fieldCount;
        this.onBack = onBack;
    }

    @Override
    public Object invoke(Object scope) {
        LazyListScope list = (LazyListScope) scope;
        list.item("title", null, text(kind.title, ColorPalette.textPrimary));
        for (FieldSpec field : kind.items()) {
            Object value = draft.fields.get(field.key);
            String shown = value == null || value.toString().isEmpty() ? "(not set)" : value.toString();
            list.item("field:" + field.key, null, text(field.label + ": " + shown, ColorPalette.textSecondary));
        }
        if (draft.error != null) {
            list.item("error", null, text(draft.error, ColorPalette.textSecondary));
        }
        list.item("connect", null, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (itemScope, composer, changed) -> {
            Clock2 connect = new Clock2() {
                @Override
                public Object invoke() {
                    viewModel.submit();
                    return Unit.INSTANCE;
                }
            };
            PlexLinkContent.ActionButton(draft.connecting ? "Connecting\u2026" : "Connect", false, false, true, null,
                    connect, initialFocus, !draft.connecting, (Composer) composer, 0, 16);
            PlexLinkContent.ActionButton("Back", false, false, true, null, onBack, null, true, (Composer) composer, 0, 80);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    /** An item showing one line of text in {@code color}. */
    private static Object text(String line, long color) {
        return (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (itemScope, composer, changed) -> {
            PlexLinkContent.ColoredText(line, color, (Composer) composer, 0);
            return Unit.INSTANCE;
        };
    }
}
