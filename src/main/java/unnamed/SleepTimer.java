package unnamed;

/** Another name of {@link LiveSleepTimer}. */
public class SleepTimer extends LiveSleepTimer {
    public SleepTimer(ScopeContext scope) {
        super(scope);
    }
}
