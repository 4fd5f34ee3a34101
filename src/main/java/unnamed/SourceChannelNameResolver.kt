package unnamed

import com.dordavan.core.domain.model.MediaItem
import com.dordavan.core.domain.model.StreamOption
import java.util.concurrent.CancellationException

/**
 * What the application binds over the saved sources as binding 201 (BindingFactory's
 * SourceDetails): the channel name resolver the activities hold, and the stream gathering that
 * StreamResolver (binding 246) takes as its StreamAggregator. StreamResolver asks it only for the
 * streams of an item's own source, so [aggregate] asks the item's own provider; the streams of
 * other sources StreamResolver fetches itself.
 */
class SourceChannelNameResolver(
    @JvmField val sources: SavedSourceRepository,
) : ChannelNameResolver, StreamAggregator {
    /** The streams the item's own provider offers; none when its provider is unknown or fails. */
    override suspend fun aggregate(item: MediaItem): List<StreamOption> {
        val provider = sources.getProvider(item.sourceTag.providerId) ?: return emptyList()
        return try {
            provider.streams(item)
        } catch (cancel: CancellationException) {
            throw cancel
        } catch (error: Exception) {
            emptyList()
        }
    }
}
