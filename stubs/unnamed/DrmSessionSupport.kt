// Stand-in for androidx.media3.exoplayer.drm.DrmSessionManager under a readable name.
package unnamed

import android.os.Looper

/** Says which formats need DRM and is told the player's looper; the stand-in player decrypts nothing. */
interface DrmSessionSupport {
    /** 0 when the format needs no DRM, another value when it does. */
    fun formatSupport(format: AudioFormatInfo): Int

    fun register(looper: Looper, callback: AudioSinkCallback)

    fun release()

    fun reset()
}
