package unnamed;

import java.util.Map;

/**
 * What HomeRailsSuspendLambda kind 0 combines for the settings store: its snapshot, the source, three
 * maps and the tracking state. No reader of the overview is in the first commit, so the maps keep
 * the places they are built in.
 */
public final class SourceOverview {
    public final SettingsSnapshot snapshot;
    public final Source3 source;
    public final Map firstMap;
    public final Map secondMap;
    public final TrackingState trackingState;
    public final Map thirdMap;

    /** {@code defaults} is the compiled default-argument mask; the overview's seventh value has no field here. */
    public SourceOverview(SettingsSnapshot snapshot, Source3 source, Map firstMap, Map secondMap,
            TrackingState trackingState, Map thirdMap, int defaults) {
        this.snapshot = snapshot;
        this.source = source;
        this.firstMap = firstMap;
        this.secondMap = secondMap;
        this.trackingState = trackingState;
        this.thirdMap = thirdMap;
    }
}
