package unnamed;

/** Back to the top of the list, when the active quality preferences change. */
public final class ResetScrollEffect implements Z20 {
    private final tj0 listState;

    ResetScrollEffect(tj0 listState, Continuation continuation) {
        this.listState = listState;
    }

    @Override
    public Object g(Object scope, Object continuation) {
        listState.scrollToItem(0);
        return Unit.INSTANCE;
    }
}
