package unnamed;

/**
 * The effect that moves focus into a screen when it is first shown: it asks the focus requester
 * for focus once. The update dialogs' form also takes the dialog, and asks only when the dialog
 * has buttons (the first button holds the requester; the checking dialog has none).
 */
public final class FocusRequestEffect extends Or1 implements Z20 {
    public final DialogSpec dialog;
    public final O00 focusRequester;

    public FocusRequestEffect(O00 focusRequester, uD completion) {
        this(null, focusRequester, completion);
    }

    public FocusRequestEffect(DialogSpec dialog, O00 focusRequester, uD completion) {
        super(2, completion);
        this.dialog = dialog;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object g(Object scope, Object completion) {
        return ((FocusRequestEffect) s((uD) completion, scope)).u(NW1.a);
    }

    @Override
    public final uD s(uD completion, Object scope) {
        return new FocusRequestEffect(dialog, focusRequester, completion);
    }

    @Override
    public final Object u(Object result) {
        bj0.A(result);
        if (dialog == null || !dialog.buttons.isEmpty()) {
            focusRequester.requestFocus();
        }
        return NW1.a;
    }
}
