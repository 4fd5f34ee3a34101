package unnamed;

/**
 * The settings screen's Back handler (kind 15, the only one any caller builds): moves the focus as
 * {@link BackAction} says, to the category rail or to the side navigation; Defer does nothing (the
 * screen disables its handler then).
 */
public final class BackHandlerAction implements Function0 {
    public final BackAction action;
    public final FocusRequester categoryFocus;
    public final FocusRequester sideNavFocus;
    public final int kind;

    public BackHandlerAction(BackAction action, FocusRequester categoryFocus, FocusRequester sideNavFocus, int kind) {
        this.action = action;
        this.categoryFocus = categoryFocus;
        this.sideNavFocus = sideNavFocus;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (action) {
            case FocusCategory:
                FocusRequester.requestFocus(categoryFocus);
                break;
            case FocusSideNav:
                FocusRequester.requestFocus(sideNavFocus);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
