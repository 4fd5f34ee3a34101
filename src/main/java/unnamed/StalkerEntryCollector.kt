/*
 * Builds an EPG result for one channel from Stalker pages. For each source id it fetches a page
 * using the key passed as result. Entries that have a start, a stop and a non-blank name become
 * programmes with times in milliseconds. It keeps those that overlap the requested window and
 * drops repeats with the same channel and start time. The result carries the kept programmes, the
 * raw entry count over all pages, and whether every page reported completion.
 */
package unnamed

import com.dordavan.source.stalker.StalkerEpgParser
import java.util.ArrayList
import java.util.HashSet

class StalkerEntryCollector(
    private val sourceIds: List<String>,
    private val client: StalkerEpgParser,
    private val dataSource: StalkerChannel2,
    private val provider: String,
    private val sourceKey: String,
    private val pageParam: String,
    private val channelId: String,
    private val fromTime: Long,
    private val toTime: Long
) : LambdaDispatch() {

    override suspend fun invokeSuspend(result: Any): EpgFetchResult {
        val key = result as String
        val seenKeys = HashSet<PairKey>()
        val entries = ArrayList<EpgProgram>()
        var count = 0
        var complete = true

        for (id in this.sourceIds) {
            val wm = StalkerEpgParser.fetchStalkerPage(
                this.client,
                this.dataSource,
                this.provider,
                this.sourceKey,
                key,
                this.pageParam,
                id
            )
            // count includes entries later dropped as invalid, out of range or duplicate; with no
            // source ids it stays 0 and complete stays true.
            count += wm.entries.size
            complete = complete && wm.complete

            val items = wm.entries
            for (entryData in items) {
                var item: EpgProgram? = null
                val startTs = entryData.startTimestamp
                if (startTs != null) {
                    // Timestamps are in seconds; a start of 120 becomes 120000 milliseconds.
                    val startTime = startTs.toLong() * 1000
                    val stopTs = entryData.stopTimestamp
                    if (stopTs != null) {
                        val stopTime = stopTs.toLong() * 1000
                        var t = entryData.name
                        if (t != null) {
                            if (t.isBlank()) t = null

                            // Only programmes overlapping the requested time window are kept.
                            if (t != null && startTime < this.toTime && stopTime > this.fromTime) {
                                val d = entryData.description
                                // A blank description is stored as null rather than kept.
                                if (d != null && d.isNotBlank()) {
                                    val epgEntry = EpgProgram(
                                        this.channelId,
                                        startTime,
                                        stopTime,
                                        t,
                                        d,
                                        null
                                    )
                                    item = epgEntry
                                } else {
                                    val epgEntry1 = EpgProgram(
                                        this.channelId,
                                        startTime,
                                        stopTime,
                                        t,
                                        null,
                                        null
                                    )
                                    item = epgEntry1
                                }
                            }
                        }
                    }
                }
                if (item != null) {
                    val seenKey = PairKey(item.channelId, item.start)
                    // Every programme uses this.channelId, so across all pages the first entry
                    // with a given start time wins.
                    if (seenKeys.add(seenKey)) {
                        entries.add(item)
                    }
                }
            }
        }
        return EpgFetchResult(entries, count, complete)
    }
}
