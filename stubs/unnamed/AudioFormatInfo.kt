// Stand-in for androidx.media3.common.Format (the fields an audio sink reads) under the renamed name AudioFormatInfo.
package unnamed

/** A media format as an audio sink sees it; sourceInfo is the format's DRM init data, null when clear. */
open class AudioFormatInfo(@JvmField val sourceInfo: Any?)
