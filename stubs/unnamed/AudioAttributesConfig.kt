// Stand-in for androidx.media3.exoplayer.audio.AudioSink.AudioTrackConfig under the renamed name AudioAttributesConfig.
package unnamed

/** The output an audio track is made for: encoding, sample rate, channel mask, buffer size and modes. */
class AudioAttributesConfig(
    @JvmField val encoding: Int,
    @JvmField val sampleRate: Int,
    @JvmField val channelMask: Int,
    @JvmField val tunneling: Boolean,
    @JvmField val offload: Boolean,
    @JvmField val bufferSize: Int
)
