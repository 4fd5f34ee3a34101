package unnamed

/** The kind of a media track the player offers. */
enum class TrackType {
    AUDIO,
    VIDEO,
    SUBTITLE,
}

/**
 * One selectable track of the current stream, as the player screens list it. [id] is
 * "groupIndex:trackIndex" (what the controller's selectTrack takes back); [label] is the track's
 * own label, its codecs, "Track (language)" or "Track n"; [quality] is a height bucket ("1080p")
 * for video or a channel layout ("5.1") for audio; [dynamicRange] is "DV", "HDR" or "HLG" for
 * video.
 */
data class TrackInfo(
    @JvmField val id: String,
    @JvmField val type: TrackType,
    @JvmField val label: String,
    @JvmField val language: String?,
    @JvmField val quality: String?,
    @JvmField val dynamicRange: String?,
    @JvmField val selected: Boolean,
)

/**
 * The language choices a player applies to its track selection: the preferred audio language, the
 * preferred subtitle language (null for none preferred) and whether subtitles are off.
 */
data class TrackPreferences(
    @JvmField val audioLanguage: String?,
    @JvmField val subtitleLanguage: String?,
    @JvmField val subtitlesDisabled: Boolean,
) {
    companion object {
        /** No preference: the stream's own defaults, subtitles not turned off. */
        @JvmField
        val DEFAULT = TrackPreferences(null, null, false)
    }
}
