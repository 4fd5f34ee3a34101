// Stand-in for the audio helpers of androidx.media3.common.util.Util (SDK_INT, getAudioFormat) under the renamed name AudioFormatCompat.
package unnamed

import android.media.AudioFormat
import android.os.Build

/** The device's API level and the platform AudioFormat of a sample rate, channel mask and encoding. */
object AudioFormatCompat {
    @JvmField
    val sdkInt: Int = Build.VERSION.SDK_INT

    @JvmStatic
    fun audioFormat(sampleRate: Int, channelMask: Int, encoding: Int): AudioFormat =
        AudioFormat.Builder().setSampleRate(sampleRate).setChannelMask(channelMask).setEncoding(encoding).build()
}
