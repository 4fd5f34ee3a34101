package unnamed;

/**
 * Rows of the add-source form's list (MediaListContent) whose first-commit classes are merged with
 * far screens: kind {@link #TITLE} heads the form with "New " and the kind's title over its
 * subtitle (DpadKeyEventLambda kind 7), {@link #ERROR} shows the check's message (ButtonLabelContent
 * kind 5), {@link #XTREAM_NOTE} says that the playlist link is an Xtream login (ScreenContent kind
 * 13, TransitionSpecs2.FADE_THROUGH). {@link FieldKey} keys a field's row "af-" + its key
 * (KeySelectors kind 18).
 */
public final class DraftFormRow implements a30 {
    public static final int TITLE = 0;
    public static final int ERROR = 1;
    public static final int XTREAM_NOTE = 2;

    /** The Xtream note's row content, as MediaListContent adds it. */
    public static final Dx XTREAM_NOTE_CONTENT = new Dx(-1757954801, new DraftFormRow(XTREAM_NOTE, null), false);

    public final int kind;
    /** The source kind (TITLE) or the message (ERROR). */
    public final Object value;

    public DraftFormRow(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object e(Object itemScope, Object composerArgument, Object changed) {
        Composer composer = (Composer) composerArgument;
        if ((((Number) changed).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        AppTheme theme = (AppTheme) composer.consume(LocalAppTheme.local);
        switch (kind) {
            case TITLE: {
                SourceDefaults source = (SourceDefaults) value;
                TextKt.Text("New ".concat(source.m), null, ColorPalette.textPrimary, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, theme.titleStyle, composer, 0, 0, 65530);
                PlexLinkContent.sectionTitle(source.n, composer, 0);
                break;
            }
            case ERROR:
                TextKt.Text((String) value, null, ColorPalette.error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, theme.bodyStyle, composer, 48, 0, 65530);
                break;
            default:
                TextKt.Text("Detected Xtream login URL \u2014 connects via Xtream.", null, ColorPalette.textSecondary, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.bodyStyle, composer, 54, 0, 65530);
                break;
        }
        return Unit.INSTANCE;
    }

    /** The key of a field's row in the form: "af-" and the field's key. */
    public static final class FieldKey implements Function2 {
        @Override
        public Object invoke(Object index, Object field) {
            ((Integer) index).intValue();
            Intrinsics.checkNotNullParameter((FieldSpec) field, "f");
            return "af-" + ((FieldSpec) field).key;
        }
    }
}
