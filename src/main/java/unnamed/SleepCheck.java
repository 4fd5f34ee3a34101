package unnamed;

/** Another name of {@link LiveSleepTimer}. */
public class SleepCheck extends SleepTimer {
    public SleepCheck(ScopeContext scope) {
        super(scope);
    }
}
