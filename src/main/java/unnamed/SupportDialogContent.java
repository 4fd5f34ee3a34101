package unnamed;

import java.util.List;

/**
 * Content of an update dialog ({@link DialogComponents#supportDialog}): the dialog's title, message,
 * numbered steps, detail line, progress, hint, status note and alternative-download line, then its
 * buttons in order (the first one primary and holding the focus requester; a button's label may be
 * replaced, as by the "Check again in 5s" countdown). Contact support shows the support lines
 * (email, reference, device and version) in the dialog; every other button goes to the update
 * screen's action handler. The support lines' flag is the screen's, reset for each new dialog kind.
 */
public final class SupportDialogContent implements Function2 {
    public final DialogSpec dialog;
    public final List supportLines;
    public final O00 focusRequester;
    public final OG0 supportShown;
    public final V20 onButton;

    public SupportDialogContent(DialogSpec dialog, List supportLines, O00 focusRequester, OG0 supportShown, V20 onButton,
            int kind) {
        this.dialog = dialog;
        this.supportLines = supportLines;
        this.focusRequester = focusRequester;
        this.supportShown = supportShown;
        this.onButton = onButton;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Xy composer = (Xy) composerObject;
        // Low two bits equal to 2: nothing changed, so the content may be skipped.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return NW1.a;
        }
        UiNodes.text(composer, "title", dialog.title, null);
        if (dialog.message != null) {
            DialogComponents.messageText(dialog.message, composer, 0);
        }
        if (dialog.steps != null) {
            for (Object step : dialog.steps) {
                UiNodes.text(composer, "text", step, null);
            }
        }
        if (dialog.detail != null) {
            UiNodes.text(composer, "text", dialog.detail, null);
        }
        if (dialog.progressKind == ProgressKind.DETERMINATE && dialog.progressPercent != null) {
            UiNodes.text(composer, "progress", dialog.progressPercent + "%", null);
        } else if (dialog.progressKind != null) {
            UiNodes.text(composer, "progress", "", null);
        }
        for (String line : new String[]{dialog.hint, dialog.note, dialog.alternativeDownload}) {
            if (line != null) {
                DialogComponents.messageText(line, composer, 0);
            }
        }
        if (Boolean.TRUE.equals(supportShown.getValue())) {
            DialogComponents.supportLinesCard(supportLines, composer, 0);
        }
        List buttons = dialog.buttons;
        for (int index = 0; index < buttons.size(); index++) {
            UpdateAction action = (UpdateAction) buttons.get(index);
            Object replaced = dialog.buttonLabels.get(action);
            String label = replaced != null ? (String) replaced : action.label;
            U20 onClick = new U20() {
                @Override
                public Object invoke() {
                    if (action == UpdateAction.CONTACT_SUPPORT) {
                        supportShown.setValue(Boolean.TRUE);
                    } else {
                        onButton.invoke(action);
                    }
                    return NW1.a;
                }
            };
            DialogComponents.dialogButton(0, composer, index == 0 ? focusRequester : null, onClick, label, index == 0);
        }
        return NW1.a;
    }
}
