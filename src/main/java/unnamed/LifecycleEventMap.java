/*
 * Builds a lookup from lifecycle event ordinal to case index: 1 for ON_START, 2 for ON_STOP and 0
 * for every other event.
 */
package unnamed;

public abstract class LifecycleEventMap {

    // Switch case index for each lifecycle event ordinal.
    public static final int[] $SwitchMap$unnamed$LifecycleEvent;

    static {
        int[] mapping = new int[LifecycleEvent.values().length];
        try {
            mapping[LifecycleEvent.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[LifecycleEvent.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$LifecycleEvent = mapping;
    }

}
