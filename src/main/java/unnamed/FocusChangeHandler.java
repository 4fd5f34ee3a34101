package unnamed;

/**
 * The focus listener of a server row (PlexLinkContent.ToggleRow). The row's focus is asked for
 * through the requester it is given; the listener receives the row's focus changes and needs no
 * more than that, so it keeps the requester and changes nothing.
 */
public final class FocusChangeHandler implements V20 {
    public final O00 focusedRequester;
    public final int kind;

    public FocusChangeHandler(O00 focusedRequester, int kind) {
        this.focusedRequester = focusedRequester;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object focusState) {
        return Unit.INSTANCE;
    }
}
