package unnamed;

/**
 * The series header's "start over" (the first commit's BG1 kind 7, a merged class whose other kinds
 * are other screens'): hands the focused episode to the restart callback.
 */
public final class DetailsEpisodeRestartAction implements U20 {
    private final V20 onRestartFromBeginning;
    private final EpisodeRow resumable;

    public DetailsEpisodeRestartAction(V20 onRestartFromBeginning, EpisodeRow resumable) {
        this.onRestartFromBeginning = onRestartFromBeginning;
        this.resumable = resumable;
    }

    @Override
    public Object invoke() {
        onRestartFromBeginning.invoke(resumable.episode);
        return Unit.INSTANCE;
    }
}
