/*
 * Holds the six arguments of one PlayButton composition and, when run as the restart callback,
 * replays that call with the composer it is handed; the second argument is ignored.
 */
package unnamed;

/** Recomposes {@link MovieActionButtons#PlayButton} with the arguments it was composed with. */
public final class PlayButtonRestart implements Z20 {
    private final PlaybackStart state;
    private final boolean canResume;
    private final Clock2 onPrimaryClick;
    private final Clock2 onSecondaryClick;
    private final FocusRequester focusRequester;
    private final int changed;

    public PlayButtonRestart(PlaybackStart state, boolean canResume, Clock2 onPrimaryClick, Clock2 onSecondaryClick,
            FocusRequester focusRequester, int changed) {
        this.state = state;
        this.canResume = canResume;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.focusRequester = focusRequester;
        this.changed = changed;
    }

    @Override
    public Object g(Object composer, Object changedArg) {
        // The lowest bit of the stored changed flags is set before kj0.G transforms them; every
        // other argument is the one captured at construction.
        MovieActionButtons.PlayButton(state, canResume, onPrimaryClick, onSecondaryClick, focusRequester, (Composer) composer,
                kj0.G(changed | 1));
        return NW1.a;
    }
}
