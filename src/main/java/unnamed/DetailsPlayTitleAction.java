package unnamed;

/**
 * Plays the loaded title from a start position (null: from the beginning) through the screen's
 * play callback (the activity's {@link DetailsPlayAction}); the first commit's CallbackLambda kind
 * 19, a merged class whose other kinds are other screens'.
 */
public final class DetailsPlayTitleAction implements V20 {
    private final Z20 onPlay;
    private final MediaDetailsState details;

    public DetailsPlayTitleAction(Z20 onPlay, MediaDetailsState details) {
        this.onPlay = onPlay;
        this.details = details;
    }

    @Override
    public Object invoke(Object startPositionMs) {
        onPlay.g(details.item, startPositionMs);
        return Unit.INSTANCE;
    }
}
