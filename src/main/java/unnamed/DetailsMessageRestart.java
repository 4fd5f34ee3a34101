package unnamed;

/**
 * Recomposes {@link DetailsContent#UnavailableMessage} with the message it was composed with (the
 * first commit's Df kind 8, a merged class whose other kinds are other screens').
 */
public final class DetailsMessageRestart implements Z20 {
    private final String message;
    private final int changed;

    public DetailsMessageRestart(String message, int changed) {
        this.message = message;
        this.changed = changed;
    }

    @Override
    public Object g(Object composerArg, Object changedArg) {
        DetailsContent.UnavailableMessage(message, (Xy) composerArg, kj0.G(changed | 1));
        return NW1.a;
    }
}
