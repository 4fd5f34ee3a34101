/*
 * Six reasons playback can be refused; the order of declaration sets each ordinal.
 */
package unnamed;

public enum PlaybackBlockReason {
    LIVE_DISABLED,
    NOT_CATCHUP_CAPABLE,
    NO_EPG_CHANNEL_MAPPING,
    CHANNEL_NOT_FOUND,
    DAY_OUTSIDE_WINDOW,
    PROVIDER_EPG_UNASSIGNED;

    PlaybackBlockReason() {}
}
