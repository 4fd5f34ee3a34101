// Stand-in for androidx.media3.exoplayer.audio.AudioTrackProvider under a readable name.
package unnamed

import android.media.AudioTrack

/** Makes the platform AudioTrack that an audio sink writes to. */
interface AudioTrackProvider {
    fun createAudioTrack(config: AudioAttributesConfig, attributes: PlaybackAttributes, sessionId: Int): AudioTrack
}
