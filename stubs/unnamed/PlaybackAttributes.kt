// Stand-in for androidx.media3.common.AudioAttributes under the renamed name PlaybackAttributes.
package unnamed

import android.media.AudioAttributes

/** Audio attributes of playback (content type, flags, usage) and their platform form. */
class PlaybackAttributes(@JvmField val contentType: Int, @JvmField val flags: Int, @JvmField val usage: Int) {
    /** The platform attributes, built on each call. */
    fun platformAttributes(): PlatformAttributes =
        PlatformAttributes(AudioAttributes.Builder().setContentType(contentType).setFlags(flags).setUsage(usage).build())

    /** The platform attributes under the field name the callers read. */
    class PlatformAttributes(@JvmField val audioAttributes: AudioAttributes)
}
