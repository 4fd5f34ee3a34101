/*
 * Turns one Stalker channel's EPG entries that fall inside the requested window into EpgItems,
 * then emits them downstream and counts them. Along the way it maps the channel id to its xmltvId
 * and marks xmltvIds that have an entry covering nowMs. A channel without a non-blank xmltvId is
 * skipped after the clock tick.
 */
package unnamed

import com.dordavan.source.stalker.StalkerEpgParser
import com.dordavan.source.stalker.model.StalkerChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal suspend fun collectStalkerEpg(
    clock: Clock2,
    stalkerChannelNames: MutableMap<String, String?>,
    stalkerParser: StalkerEpgParser,
    nowMs: Long,
    stalkerChannelsWithEpg: MutableSet<String?>,
    epgWindowStartMs: Long,
    epgWindowEndMs: Long,
    emit: FlowCollector<EpgItem>,
    entriesEmitted: Ref.IntRef,
    stalkerChannel: StalkerChannel,
) {
    clock.tick()
    val xmltvId = stalkerChannel.xmltvId ?: return
    if (xmltvId.isBlank()) return
    stalkerChannelNames[stalkerChannel.id] = xmltvId
    var bucket = ArrayList<EpgItem>(stalkerChannel.epg.size)
    for (entry in stalkerChannel.epg) {
        StalkerEpgParser.collectEntry(
            entry = entry,
            requestStartMs = epgWindowStartMs,
            requestEndMs = epgWindowEndMs,
            providerTvgId = xmltvId,
            result = bucket,
        )
        val coversNow = StalkerEpgParser.isWithinWindow(stalkerParser, entry, nowMs)
        if (coversNow) stalkerChannelsWithEpg.add(xmltvId)
    }
    // Emitting starts only after every entry has been parsed, so the coverage set is complete
    // before downstream sees any item.
    for (item in bucket) {
        emit.emit(item)
        entriesEmitted.element++
    }
}
