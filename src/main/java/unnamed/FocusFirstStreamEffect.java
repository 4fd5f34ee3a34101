package unnamed;

/**
 * Focus on the list's first stream once the list is ready and has streams (the requester is the
 * one the first row carries), after scrolling to it.
 */
public final class FocusFirstStreamEffect implements Z20 {
    private final boolean ready;
    private final boolean hasStreams;
    private final tj0 listState;
    private final O00 focusRequester;

    FocusFirstStreamEffect(boolean ready, boolean hasStreams, tj0 listState, O00 focusRequester, Continuation continuation) {
        this.ready = ready;
        this.hasStreams = hasStreams;
        this.listState = listState;
        this.focusRequester = focusRequester;
    }

    @Override
    public Object g(Object scope, Object continuation) {
        if (ready && hasStreams) {
            listState.scrollToItem(0);
            focusRequester.requestFocus();
        }
        return Unit.INSTANCE;
    }
}
