package unnamed;

/**
 * The details play button's click (kind 0; the minifier merged such lambdas): it plays when
 * streams can be played ({@code canPlay}), else runs the secondary click (the details screen's
 * "no stream" action).
 */
public final class PrimaryClickHandler implements U20 {
    private final boolean canPlay;
    private final Clock2 onPrimaryClick;
    private final Clock2 onSecondaryClick;
    private final int kind;

    public PrimaryClickHandler(boolean canPlay, Clock2 onPrimaryClick, Clock2 onSecondaryClick, int kind) {
        this.canPlay = canPlay;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (canPlay) {
            onPrimaryClick.invoke();
        } else if (onSecondaryClick != null) {
            onSecondaryClick.invoke();
        }
        return NW1.a;
    }
}
