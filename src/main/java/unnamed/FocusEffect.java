package unnamed;

/**
 * The settings category rail's entry effect (LaunchedEffect keyed on Unit): moves the focus to the
 * rail's focus requester when the rail enters composition. A requester not yet attached to a node
 * fails its request; that failure is dropped, as the screen's own category pick does.
 */
public final class FocusEffect extends Or1 implements Z20 {
    public final FocusRequester focusRequester;

    public FocusEffect(FocusRequester focusRequester, uD completion) {
        super(2, completion);
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object g(Object scope, Object completion) {
        return ((FocusEffect) s((uD) completion, scope)).u(NW1.a);
    }

    @Override
    public final uD s(uD completion, Object scope) {
        return new FocusEffect(focusRequester, completion);
    }

    @Override
    public final Object u(Object result) {
        bj0.A(result);
        try {
            FocusRequester.requestFocus(focusRequester);
        } catch (IllegalStateException notAttached) {
            // The rail's row is not laid out yet: nothing to focus.
        }
        return NW1.a;
    }
}
