// Stand-in for kotlinx.coroutines withTimeoutOrNull and Compose UI Color.modulate(alpha), which R8 merged under the renamed name StreamUtils (with app members not written yet).
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withTimeoutOrNull

/**
 * A class that R8 assembled from an abstract base class (ClassEncoder and ListAppender extend it)
 * and unrelated top-level functions; each static member keeps its library's meaning.
 */
abstract class StreamUtils {
    companion object {
        /**
         * Runs the block (a compiled suspend lambda taking the scope and a continuation), giving up
         * with null once the time in milliseconds has passed.
         */
        @JvmStatic
        suspend fun runWithTimeout(timeMillis: Long, block: (Any?, Any?) -> Any?): Any? =
            withTimeoutOrNull(timeMillis) {
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block.invoke(this, continuation) }
            }

        /** An sRGB colour value with its alpha multiplied by alpha; NaN or 1 and above leave it as it is. */
        @JvmStatic
        fun scaleAlpha(alpha: Float, color: Long): Long {
            if (alpha.isNaN() || alpha >= 1f) return color
            val argb = (color ushr 32).toInt()
            val scaled = Math.round(((argb ushr 24) and 0xFF) * alpha).coerceIn(0, 255)
            val result = (argb and 0x00FFFFFF) or (scaled shl 24)
            return (result.toLong() and 0xFFFFFFFFL) shl 32
        }

        // the mirror identity of a source named by its provider and its own keys
        // (ItemMapper.toSourceConfig names a Plex server so).

        /**
         * The identity whose fingerprint is the SHA-256 of the provider and the keys, one a
         * line, in lower-case hex (as MirrorJob's fetchConfig makes an instance's).
         */
        @JvmStatic
        fun buildMirrorIdentity(provider: String, keys: List<*>): MirrorIdentity {
            val text = (listOf(provider) + keys.map { it.toString() }).joinToString("\n")
            val digest = java.security.MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8))
            return MirrorIdentity(digest.joinToString("") { "%02x".format(it) })
        }

        // the stream badges' labels (AppHelpers3.streamBadges), in the words the
        // badge colours are keyed on (StreamOptionUi: "4K", "1080P", "720P", "HDR", "DV" after
        // upper-casing).

        /** The resolution badge's label, null for an unknown resolution. */
        @JvmStatic
        fun resolutionLabel(quality: Quality?): String? = when (quality) {
            Quality.UHD_4K -> "4K"
            Quality.FHD_1080 -> "1080p"
            Quality.HD_720 -> "720p"
            Quality.SD_480 -> "480p"
            Quality.SD_360 -> "360p"
            else -> null
        }

        /** The dynamic-range badge's label: DV for Dolby Vision, HDR for HDR10 / HDR10+, HLG; null for SDR. */
        @JvmStatic
        fun hdrLabel(option: com.dordavan.core.domain.model.StreamOption): String? = when (option.hdr) {
            HdrFlag.DOLBY_VISION -> "DV"
            HdrFlag.HDR10, HdrFlag.HDR10_PLUS -> "HDR"
            HdrFlag.HLG -> "HLG"
            else -> null
        }

        // The app's settings panel around a screen's content (SettingsPanel.kt).

        /** The settings panel: provides the display settings and the channel names to [content]. */
        @JvmStatic
        fun SettingsPanel(settings: Settings4, channelNames: ChannelNameResolver?, content: Any, composer: Composer,
                changed: Int, defaults: Int) =
            unnamed.SettingsPanel(settings, channelNames, content, composer, changed, defaults)

        // the stream badges' source tag (AppHelpers3.streamBadges).

        private val remuxWord = Regex("\\bREMUX\\b")
        private val blurayWord = Regex("\\b(BLU-?RAY|BDRIP|BRRIP)\\b")
        private val webDlWord = Regex("\\bWEB[-. ]?DL\\b")

        /**
         * The source badge of a stream: what kind of release its name (the release name, else the
         * source label) says it was made from, in the words StreamOptionUi keys the badge colours on
         * (REMUX before BLU-RAY before WEB-DL). A cinema recording (StreamOption.theatrical: sorted
         * after the other streams) is CAM, drawn muted. Null when neither says anything.
         */
        @JvmStatic
        fun qualityTag(option: com.dordavan.core.domain.model.StreamOption): ReleaseSourceTag? {
            if (option.theatrical) return ReleaseSourceTag("CAM", true)
            val name = (option.releaseName ?: option.sourceLabel ?: return null).uppercase()
            return when {
                remuxWord.containsMatchIn(name) -> ReleaseSourceTag("REMUX", false)
                blurayWord.containsMatchIn(name) -> ReleaseSourceTag("BLU-RAY", false)
                webDlWord.containsMatchIn(name) -> ReleaseSourceTag("WEB-DL", false)
                else -> null
            }
        }

        // Added for DetailsContent: the episode subtitle's air date.

        /**
         * An air date as the details screen shows it ("Mar 5, 2024"); a date that is not ISO
         * (yyyy-MM-dd, optionally with a time) is shown as it is; null or blank gives null.
         */
        @JvmStatic
        fun airDateLabel(date: String?): String? {
            if (date.isNullOrBlank()) return null
            return try {
                java.time.LocalDate.parse(date.trim().take(10))
                    .format(java.time.format.DateTimeFormatter.ofPattern("MMM d, yyyy", java.util.Locale.US))
            } catch (e: java.time.format.DateTimeParseException) {
                date.trim()
            }
        }
    }
}
