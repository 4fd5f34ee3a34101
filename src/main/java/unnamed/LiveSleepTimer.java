package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The sleep timer of live playback: the countdown job that is running, if any, the state the
 * screens show (a {@link SleepTimerState}, or null while the timer is off), and the event sent
 * when a countdown runs out. Whoever stops live playback cancels the job, clears it and sets the
 * state back to null. {@link SleepTimer}, {@link SleepCheck} and {@link PlaybackClock} are other
 * names of this class.
 */
public class LiveSleepTimer {
    /** The minutes the player offers to choose from; 0 is the entry that turns the timer off. */
    public static final List<Integer> durations = Collections.unmodifiableList(Arrays.asList(0, 15, 30, 45, 60, 90, 120));

    /** Where the countdown runs. */
    public final ScopeContext scope;
    /** Wall-clock time in ms, as the countdown's end is reckoned. */
    public final Clock2 clock;
    /** The running countdown, or null when no timer is set. */
    public re0 job;
    /** The timer the user chose, or null while it is off. */
    public final ko1 sleepState = MutableStateFlow.of(null);
    /** Where the countdown sends {@link Unit#INSTANCE} when it runs out; nothing is kept for late collectors. */
    public final MutableSharedFlow<Unit> expiredEvents = SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
    /** The same events as a flow that compiled collectors call with (collector, continuation). */
    public final j01 expired = new j01(expiredEvents);

    public LiveSleepTimer(ScopeContext scope) {
        this.scope = scope;
        this.clock = CurrentTimeMillis.INSTANCE;
    }

    /** The same state as {@link #sleepState}, typed for Kotlin callers. */
    @SuppressWarnings("unchecked")
    public final StateFlow<SleepTimerState> getState() {
        return (StateFlow<SleepTimerState>) (StateFlow<?>) sleepState;
    }

    /** The clock's current time in ms. */
    public final long currentTimeMillis() {
        return ((Number) clock.invoke()).longValue();
    }
}
