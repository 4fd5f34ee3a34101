package unnamed;

/**
 * The reference {@code switchTab(navController, destination)} bound to the main screen's navigator,
 * as the destinations hand it to their screens: choosing a section moves to it (kinds 27-29 of the
 * navigation graph's destinations, and DispatchingAction's kinds 0-2, which are the same function).
 */
public final class BoundFunctionAction extends i30 implements V20 {
    public final int kind;

    public BoundFunctionAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object section) {
        Intrinsics.checkNotNullParameter(section, "p0");
        TvNavigation.switchTab((Navigator2) this.m, (NavigationSection) section);
        return Unit.INSTANCE;
    }
}
