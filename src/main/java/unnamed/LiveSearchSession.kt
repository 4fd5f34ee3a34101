package unnamed

import com.dordavan.core.domain.model.StreamOption
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The live player's channel search while its panel is open (LiveChannelViewModel.startLiveSearch
 * opens one, cancelJobs drops it): it reads through the channel browser (binding 235) and keeps
 * the moment it was opened, [now]. Before anything is typed the panel suggests the recently
 * watched channels, which [rank] puts in order.
 */
class LiveSearchSession(private val browser: ChannelBrowser, val now: Long) {

    /**
     * The [recent] channels as suggestions: each channel once, in the order the channel history
     * gives them (most recent first), with its source's name and the programme airing at [now].
     * A source list or guide that can't be read leaves the instance id as the name and no
     * programme.
     */
    suspend fun rank(recent: List<CatalogKey>, now: Long): List<SearchSuggestion> {
        val channels = recent.distinctBy(::channelKey)
        val instances = browser.queryOrNull { browser.sourceStore.getAllSavedSources() }.orEmpty()
        val airing = HashMap<String, EpgProgramme>()
        for ((instanceId, group) in channels.groupBy { it.item.sourceTag.instanceId }) {
            val ids = group.mapNotNull { it.epgChannelId }.distinct()
            if (ids.isEmpty()) continue
            val programmes = browser.queryOrNull { browser.epg.loadPrograms(instanceId, ids, now, now + 1) }.orEmpty()
            for (channel in group) {
                programmes[channel.epgChannelId]?.firstOrNull { it.start <= now && it.stop > now }
                    ?.let { airing[channelKey(channel)] = it }
            }
        }
        return channels.map { channel ->
            val tag = channel.item.sourceTag
            val instance = instances.firstOrNull { it.providerId == tag.providerId && it.instanceId == tag.instanceId }
            val sourceName = if (instance == null) tag.instanceId else sourceDisplayName(instance, instances)
            SearchSuggestion(channel, sourceName, airing[channelKey(channel)])
        }
    }
}

/** A channel the search panel suggests: the channel, its source's name and what airs on it now. */
class SearchSuggestion(@JvmField val channel: CatalogKey, @JvmField val sourceName: String, @JvmField val now: EpgProgramme?)

/**
 * The search panel's row (LivePanelRow, the view model's ChannelRow) for a suggestion. The name
 * is the channel's custom name as the user typed it, else its title without the markers the name
 * parser takes off, which give the badge. The row has no place for [favourite]: the panel's rows
 * draw no favourite mark. A channel without a guide id is marked as having no guide.
 */
@Suppress("UNUSED_PARAMETER")
fun LivePanelRowCompanion.from(suggestion: SearchSuggestion, favourite: Boolean, rules: ChannelNames): LivePanelRow {
    val channel = suggestion.channel
    val item = channel.item
    val custom = rules.byChannel[ChannelKey(item.sourceTag.providerId, item.sourceTag.instanceId, item.id)]
    val parts = if (custom == null) parseChannelName(item.title) else null
    return LivePanelRow(
        channel, custom ?: parts!!.displayName, parts?.badge, suggestion.sourceName, suggestion.now,
        channel.epgChannelId == null,
    )
}

/** No custom channel names, for a resolver that keeps none. */
private val NO_CUSTOM_NAMES: StateFlow<ChannelNames> = MutableStateFlow(ChannelNames.EMPTY)

/**
 * The custom channel names as they are now and as they change: the store's own table
 * (ChannelCustomNameStore.names); a resolver that keeps no names (binding 201's) has none.
 */
@Suppress("UNCHECKED_CAST")
val ChannelNameResolver.rules: StateFlow<ChannelNames>
    get() = if (this is ChannelCustomNameStore) names as StateFlow<ChannelNames> else NO_CUSTOM_NAMES

/** A channel another source also carries: the stream to play it by, that source's name and the channel. */
class AlsoOnMatch(@JvmField val stream: StreamOption, @JvmField val sourceName: String, @JvmField val channel: CatalogKey)

/** A row of the "also on" panel: a match, and whether it can be played from the panel. */
class AlsoOnEntry(
    @JvmField val stream: StreamOption,
    @JvmField val sourceName: String,
    @JvmField val channel: CatalogKey,
    @JvmField val playable: Boolean,
)
