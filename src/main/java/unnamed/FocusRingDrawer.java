package unnamed;

/**
 * The icon button's focus ring (drawn behind it, kind 0; the minifier merged such lambdas): a ring
 * at the focus alpha. The stand-in's draw scope draws nothing, so the ring is not drawn.
 */
public final class FocusRingDrawer implements V20 {
    private final ho1 alpha;
    private final int kind;

    public FocusRingDrawer(ho1 alpha, int kind) {
        this.alpha = alpha;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        return NW1.a;
    }
}
