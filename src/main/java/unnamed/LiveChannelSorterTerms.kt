package unnamed

import com.dordavan.source.api.SourceInstance
import kotlinx.coroutines.flow.first

/*
 * The live favourites' sorter (LiveChannelSorter, binding 231) under the live view model's name,
 * and the channel-name state it sorts by.
 */

/** The favourite live channels of all sources (binding 231), as the live view model names them. */
typealias GlobalFavourites = LiveChannelSorter

/** The favourite live channels of the [enabled] sources, in the current name order. */
suspend fun GlobalFavourites.channels(enabled: List<SourceInstance>): List<CatalogKey> = sortLiveChannels(enabled)

/** The custom channel names that the channel order depends on. */
typealias ChannelNameState = ChannelNames

/** No custom names: every channel goes by its own title. */
val ChannelNames.Companion.DEFAULT: ChannelNames get() = EMPTY

/** The key a channel sorts by: the name it is shown under, ignoring case. */
fun ChannelNames.sortKeyOf(channel: ChannelEntry): String = nameFor(channel).lowercase()

/** The custom channel names as they are now (the store's stored names; otherwise its flow's first). */
suspend fun ChannelNameResolver.currentState(): ChannelNameState =
    if (this is ChannelCustomNameStore) loadAll() else customNames().first()
