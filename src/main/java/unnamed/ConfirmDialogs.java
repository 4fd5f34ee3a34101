package unnamed;

/**
 * The sources screens' confirmation dialog (removing a source, turning off what it provides): a
 * title, a message, the confirming button and Cancel; Back dismisses it. Written from
 * PlexLinkContent's two call sites; it emits its nodes straight into the screen tree
 * ({@link UiNodes}). Bit 6 of {@code defaults} leaves the dismiss label at "Cancel".
 */
public final class ConfirmDialogs {
    private ConfirmDialogs() {
    }

    public static void ConfirmDialog(String title, String message, String confirmLabel, boolean destructive,
            Object onConfirm, Object onDismiss, Object dismissLabel, Composer composer, int changed, int defaults) {
        String cancel = (defaults & 64) != 0 || dismissLabel == null ? "Cancel" : dismissLabel.toString();
        composer.startReplaceGroup(-1338071456);
        l62.a(false, onDismiss, composer, 0, 1);
        kotlin.jvm.functions.Function2<Object, Object, Object> heading = (c, ignored) -> {
            UiNodes.text((Composer) c, "title", title, null);
            return Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> body = (c, ignored) -> {
            UiNodes.text((Composer) c, "text", message, null);
            return Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> confirm = (c, ignored) -> {
            UiNodes.text((Composer) c, "button", confirmLabel, Modifiers.clickable(EmptyModifier.INSTANCE, onConfirm));
            return Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> dismiss = (c, ignored) -> {
            UiNodes.text((Composer) c, "button", cancel, Modifiers.clickable(EmptyModifier.INSTANCE, onDismiss));
            return Unit.INSTANCE;
        };
        UiNodes.container(composer, "dialog", null, null, heading, body, confirm, dismiss);
        composer.end(false);
    }
}
