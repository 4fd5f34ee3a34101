/*
 * Each emit casts the incoming value to the type its kind expects, so a value of the wrong type
 * fails with ClassCastException before anything goes downstream.
 */
package unnamed

import com.dordavan.core.domain.model.MediaItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector shared by several of [MediaBrowser]'s mapping stages; [kind] selects which
 * mapping is applied before the result is passed to [downstream].
 */
class MediaTransformer(
    val downstream: FlowCollector<Any?>,
    val browser: MediaBrowser,
    val kind: Int,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val seeds = value as List<SeedEntry>
                val state = browser.createState(
                    items = seeds.map { it.item },
                    metadata = seeds.associate {
                        // Metadata is keyed by item id, so if two seeds share an id the later
                        // seed's metadata wins, while both items stay in the list.
                        it.item.id to ItemMeta(it.progress, it.caption, it.highlighted, it.tag)
                    },
                )
                downstream.emit(state)
            }
            1 -> {
                val list = value as List<MediaItem>
                downstream.emit(browser.createState(items = list))
            }
            2 -> {
                val list = value as List<MediaItem>
                downstream.emit(browser.createState(items = list))
            }
            else -> {
                // Any kind other than 0, 1 or 2 expects a Long tick whose value is not used. Each
                // tick clears the aggregator's map and then sends PUBLISH downstream.
                value as Long
                val map = (browser.aggregator as Aggregator).map
                map.size
                map.clear()
                downstream.emit(RefreshSignal.PUBLISH)
            }
        }
    }
}
