/*
 * Names three sync start modes, with ordinals 0 FRESH, 1 EPOCH_BUMP and 2 FAST_FORWARD.
 */
package unnamed;

public enum SyncStartMode {
    FRESH,
    EPOCH_BUMP,
    FAST_FORWARD,
}
