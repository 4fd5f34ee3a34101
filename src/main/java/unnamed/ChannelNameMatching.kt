package unnamed

/*
 * The channel name analysis under the names the channel search reads it by (ChannelSearchRepository):
 * the same parser that fills the channel table's name columns ([LiveChannelNameParser]), so a name
 * read at search time and one read by the name pass agree.
 */

/** A channel name's parts; [key] is its key name (the channel table's name_key). */
fun parseChannelName(title: String): LiveChannelNameParts = LiveChannelNameParser.parse(title)

/** The key name, under the name the channel search reads it by. */
val LiveChannelNameParts.key: String get() = keyName

/**
 * A guide channel's display name in the form channel names are compared in: its key name when
 * [stripMarkers] is set (country prefix, quality, backup and codec markers gone), otherwise all of
 * its words.
 */
fun normalizeChannelName(name: String, stripMarkers: Boolean): String =
    if (stripMarkers) LiveChannelNameParser.parse(name).keyName else TitleNormalizer.normalize(name, true)

/** A guide channel id as the channel table's epg_fold keeps it. */
fun foldEpgKey(epgChannelId: String): String = EpgChannelIds.normalize(epgChannelId)

/** One sports matchup a name announces (home words, away words): TitleNormalizer's [NameKey]. */
typealias NameSignature = NameKey

/** The matchups a name announces ([TitleNormalizer.parseTeams]). */
typealias NameTokens = LiveEvents

/** Every matchup the name announces. */
@Suppress("UNCHECKED_CAST")
val LiveEvents.signatures: List<NameKey> get() = candidates as List<NameKey>

/** The matchups [name] announces; with [requireSeparator] only those written with a separator ("vs", "@"). */
fun parseNameTokens(name: String, requireSeparator: Boolean): LiveEvents = TitleNormalizer.parseTeams(name, requireSeparator)

/** Whether two matchups name the same two sides ([TitleNormalizer.sameMatchup]). */
fun tokensMatch(first: NameKey, second: NameKey): Boolean = TitleNormalizer.sameMatchup(first, second)
