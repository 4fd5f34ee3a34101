package unnamed;

/**
 * Whether an edge of the stream list fades: kind 9 the top edge (the list can scroll back), kind 8
 * the bottom edge (it can scroll on). A calculation for {@code derivedStateOf}.
 */
public final class LazyListStateLambda implements kotlin.jvm.functions.Function0<Object> {
    private final tj0 listState;
    private final int kind;

    LazyListStateLambda(tj0 listState, int kind) {
        this.listState = listState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 9 ? listState.getCanScrollBackward() : listState.getCanScrollForward();
    }
}
