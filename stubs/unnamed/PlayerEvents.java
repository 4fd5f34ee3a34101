// Stand-in for media3's Player.Listener under its renamed name PlayerEvents (the events the app dispatches).
package unnamed;

import java.util.List;

/** Hears changes of a player; every event is optional. */
public interface PlayerEvents {
    default void onMetadataChanged(MetadataSet metadata) {}

    default void onParametersChanged(PlaybackSettings parameters) {}

    default void onDeviceInfoChanged(OutputDeviceState deviceInfo) {}

    default void onTracksChanged(TrackSet tracks) {}

    default void onCuesChanged(List cues) {}
}
