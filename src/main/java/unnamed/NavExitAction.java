package unnamed;

/** The entry destination's way out: back to the entry it was opened from (kind 1, the one the graph uses). */
public final class NavExitAction implements Clock2 {
    public final Navigator2 navigator;
    public final int kind;

    public NavExitAction(Navigator2 navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        navigator.popBackStack();
        return Unit.INSTANCE;
    }
}
