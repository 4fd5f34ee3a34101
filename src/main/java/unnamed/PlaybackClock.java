package unnamed;

/** The name the dependency graph builds {@link LiveSleepTimer} under (binding 202). */
public final class PlaybackClock extends SleepCheck {
    public PlaybackClock(ScopeContext scope) {
        super(scope);
    }
}
