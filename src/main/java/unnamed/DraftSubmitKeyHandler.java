package unnamed;

import android.view.KeyEvent;

/**
 * The add-source form's centre-key handler (PlexLinkContent.AddCategoryForm; the form's part of
 * TrackerActionLambda kind 4, which hands the centre key to SwitchedCoroutine kind 19). Pressing
 * the select key (D-pad centre or Enter) saves the draft when it has a kind, counting the
 * attempt; without one it goes back to the kind list. Nothing happens while a save runs; every
 * select press is consumed, other keys are left to the focused element.
 */
public final class DraftSubmitKeyHandler implements Function1 {
    public final SourcesViewModel viewModel;
    public final Clock2 onExitToCategory;
    public final AnimatableInt attempts;

    public DraftSubmitKeyHandler(SourcesViewModel viewModel, Clock2 onExitToCategory, AnimatableInt attempts) {
        this.viewModel = viewModel;
        this.onExitToCategory = onExitToCategory;
        this.attempts = attempts;
    }

    @Override
    public Object invoke(Object keyEvent) {
        if (!(keyEvent instanceof KeyEvent)) {
            return Boolean.FALSE;
        }
        KeyEvent event = (KeyEvent) keyEvent;
        int code = event.getKeyCode();
        if (code != KeyEvent.KEYCODE_DPAD_CENTER && code != KeyEvent.KEYCODE_ENTER && code != KeyEvent.KEYCODE_NUMPAD_ENTER) {
            return Boolean.FALSE;
        }
        if (event.getAction() != KeyEvent.ACTION_DOWN || event.getRepeatCount() != 0) {
            return Boolean.TRUE;
        }
        Object value = ((MutableStateFlow) viewModel.state.flow).getValue();
        AddDraft draft = value instanceof ProgrammeState ? ((ProgrammeState) value).draft : null;
        if (draft == null || !draft.submitting) {
            if (draft != null && draft.pendingSource != null) {
                viewModel.submit();
                attempts.setIntValue(attempts.getIntValue() + 1);
            } else {
                onExitToCategory.invoke();
            }
        }
        return Boolean.TRUE;
    }
}
