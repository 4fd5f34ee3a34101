package unnamed;

/**
 * The "up next" countdown of the on-demand player ({@link PlayerUiState#autoPlayNext}): how many
 * seconds are left before the next episode, held in {@link PlayerUiState#autoPlayLaunch}, starts.
 * The player state holds null while no countdown runs.
 */
public final class AutoPlayNextInfo {
    public final int secondsRemaining;

    public AutoPlayNextInfo(int secondsRemaining) {
        this.secondsRemaining = secondsRemaining;
    }

    public boolean equals(Object other) {
        return this == other
                || other instanceof AutoPlayNextInfo && ((AutoPlayNextInfo) other).secondsRemaining == secondsRemaining;
    }

    public int hashCode() {
        return secondsRemaining;
    }

    public String toString() {
        return "AutoPlayNextInfo(secondsRemaining=" + secondsRemaining + ")";
    }
}
