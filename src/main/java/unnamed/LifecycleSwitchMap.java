package unnamed;

/**
 * The update flow's lifecycle observer's switch numbers by event: start 1, resume 2, stop 3; the
 * other events 0 (ignored).
 */
public final class LifecycleSwitchMap {
    public static final int[] $SwitchMap$unnamed$LifecycleEvent = new int[LifecycleEvent.values().length];

    static {
        $SwitchMap$unnamed$LifecycleEvent[LifecycleEvent.ON_START.ordinal()] = 1;
        $SwitchMap$unnamed$LifecycleEvent[LifecycleEvent.ON_RESUME.ordinal()] = 2;
        $SwitchMap$unnamed$LifecycleEvent[LifecycleEvent.ON_STOP.ordinal()] = 3;
    }

    private LifecycleSwitchMap() {
    }
}
