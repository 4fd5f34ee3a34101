/*
 * Four catch-up status constants with no per-constant state; their ordinals follow declaration
 * order.
 */
package unnamed;

public enum CatchupStatus {
    LIVE_DISABLED,
    NOT_CATCHUP_CAPABLE,
    CHANNEL_NOT_FOUND,
    PROGRAMME_OUTSIDE_WINDOW;

    CatchupStatus() {
    }
}
