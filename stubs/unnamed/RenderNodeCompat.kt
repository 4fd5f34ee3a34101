// Stand-in for an R8-merged API-level helper class (platform calls made only on newer API levels) under the renamed name RenderNodeCompat.
package unnamed

import android.media.AudioTrack

/** Platform calls kept apart so that older API levels never load them. */
object RenderNodeCompat {
    /** AudioTrack.Builder.setOffloadedPlayback, API 29 and above. */
    @JvmStatic
    fun setOffloadedPlayback(builder: AudioTrack.Builder, offload: Boolean) {
        builder.setOffloadedPlayback(offload)
    }
}
