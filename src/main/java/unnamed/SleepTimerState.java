package unnamed;

/**
 * A sleep timer that is set: the minutes the user chose and the wall-clock time in ms at which
 * playback stops.
 */
public final class SleepTimerState {
    public final int minutes;
    public final long endsAt;

    public SleepTimerState(int minutes, long endsAt) {
        this.minutes = minutes;
        this.endsAt = endsAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SleepTimerState)) {
            return false;
        }
        SleepTimerState state = (SleepTimerState) other;
        return minutes == state.minutes && endsAt == state.endsAt;
    }

    @Override
    public int hashCode() {
        return minutes * 31 + Long.hashCode(endsAt);
    }

    @Override
    public String toString() {
        return "SleepTimerState(minutes=" + minutes + ", endsAt=" + endsAt + ")";
    }
}
