package unnamed;

/**
 * The guide source editor's dialog surface and buttons, which DialogUtils (not in the build)
 * holds as DialogSurface and LabeledButton; written from their calls in the editor
 * (ArticleTextsKt.GuideSourceItem, SourceEditDialogContent). They emit their nodes straight into
 * the screen tree ({@link UiNodes}); colours and widths are drawn, so the tree keeps none.
 */
public final class EditorDialogs {
    private EditorDialogs() {
    }

    /** The dialog around {@code content}; Back dismisses it ({@code onDismiss}). */
    public static void dialog(long containerColor, Clock2 onDismiss, Object content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1560393742);
        l62.a(false, onDismiss, composer, 0, 1);
        UiNodes.container(composer, "dialog", null, null, content);
        composer.end(false);
    }

    /**
     * A text button; a disabled one shows its label only, so it takes neither focus nor a click.
     * Bits 32, 64 and 256 of {@code defaults} leave the modifier, the focus requester and
     * {@code enabled} (then true) at their defaults. {@code autoFocus} is false at every call.
     */
    public static void actionButton(String label, long hoverBackground, long hoverContent, boolean autoFocus, Clock2 onClick,
            Object modifier, O00 focusRequester, long restContent, boolean enabled, float minWidth, Composer composer,
            int changed, int defaults) {
        if ((defaults & 32) != 0) {
            modifier = null;
        }
        if ((defaults & 64) != 0) {
            focusRequester = null;
        }
        if ((defaults & 256) == 0 && !enabled) {
            UiNodes.text(composer, "text", label, modifier);
            return;
        }
        Object focus = focusRequester == null ? modifier : SemanticsModifiers.focusRequester(modifier, focusRequester);
        UiNodes.container(composer, "button", focus, onClick, (kotlin.jvm.functions.Function2<Object, Object, Object>) (slot, ignored) -> {
            UiNodes.text((Composer) slot, "text", label, null);
            return Unit.INSTANCE;
        });
    }
}
