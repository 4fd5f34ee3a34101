package unnamed;

/**
 * A focus listener, by kind (the minifier merged these). Written so far: kind 2, the related
 * titles' row: once it takes focus it shows at full alpha, whether or not its fade-in has ended.
 */
public final class P3 implements V20 {
    private final Object target;
    private final int kind;

    public P3(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object focus) {
        if (kind != 2) {
            throw new IllegalArgumentException("P3 kind " + kind + " is not written");
        }
        ValueChange change = (ValueChange) focus;
        Intrinsics.checkNotNullParameter(change, "it");
        if (change.hasFocus()) {
            ((Sb) target).snapTo(1.0f);
        }
        return NW1.a;
    }
}
