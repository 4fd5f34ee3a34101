package unnamed

import com.dordavan.core.domain.model.MediaItem

// LiveGuideViewModel reads the guide preview's playback states under other names: PlaybackReady is
// PlayingState (its import alias), PlaybackIdle is the player's idle value (PlaybackSessionNames.kt).

/** The channel the guide's preview plays, as LiveGuideViewModel reads it. */
val PlayingState.item: MediaItem get() = channel
