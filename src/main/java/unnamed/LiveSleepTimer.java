package unnamed;

/**
 * The sleep timer of live playback on the main screen: the countdown job that is running, if
 * any, and the state the screens show (a {@link SleepTimerState}, or null while the timer is off).
 * Whoever stops live playback cancels the job, clears it and sets the state back to null.
 */
public final class LiveSleepTimer {
    /** The running countdown, or null when no timer is set. */
    public re0 job;
    /** The timer the user chose, or null while it is off. */
    public final ko1 sleepState = MutableStateFlow.of(null);
}
