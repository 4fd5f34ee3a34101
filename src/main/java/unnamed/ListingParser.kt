package unnamed

/**
 * The update coordinator's name of the release listing parser ([ReleaseManifestParser]): its key
 * sets, the release parse, the text check, the digest pattern and the withdrawn entries' order.
 */
object ListingParser {
    @Suppress("UNCHECKED_CAST")
    val topLevelKeys: Set<String> get() = ReleaseManifestParser.topLevelKeys as Set<String>

    @Suppress("UNCHECKED_CAST")
    val channelKeys: Set<String> get() = ReleaseManifestParser.channelKeys as Set<String>

    @Suppress("UNCHECKED_CAST")
    val withdrawnKeys: Set<String> get() = ReleaseManifestParser.vcShaKeys as Set<String>

    val sha256Pattern: t21 get() = ReleaseManifestParser.SHA256_PATTERN

    @Suppress("UNCHECKED_CAST")
    val withdrawnOrder: Comparator<WithdrawnEntry> get() = ReleaseManifestParser.comparator as Comparator<WithdrawnEntry>

    fun parseRelease(value: JsonValue?): ReleaseInfo? = ReleaseManifestParser.parseRelease(value)

    fun stringOf(value: JsonValue?): String? = ReleaseManifestParser.stringOrNull(value)
}
