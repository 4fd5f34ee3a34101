package unnamed

/**
 * The stream picker's quality preferences, one chip each: switched on, the streams that meet a
 * preference are listed first. 4K and 1080p exclude each other (switching one on switches the
 * other off); Recommended orders the matching streams by the speed-aware ranking.
 */
enum class SourceHandle(@JvmField val label: String) {
    RECOMMENDED("Recommended"),
    UHD_4K("4K"),
    FHD_1080("1080p"),
}

/** The setting that remembers whether a preference's chip is switched on ("streamPicker.preference.uhd_4k" ...). */
fun settingKeyFor(handle: SourceHandle): String = "streamPicker.preference." + handle.name.lowercase()
