/*
 * Forwards the series list to StageInserter.insertChunked for mirror_stage_series with
 * writeSeriesTriples as the row writer; the cast throws if bulkWriter is another type.
 */
package unnamed

class MirrorSeriesCollector(private val mirrorStore: MirrorSnapshotBuilder) {

    suspend operator fun invoke(mirrorList: List<MirrorSeriesDataUnified>) {
        val inserter = mirrorStore.bulkWriter as StageInserter
        inserter.insertChunked(
            mirrorList, "mirror_stage_series", StageInserter.vodColumns, 70,
            inserter::writeSeriesTriples
        )
    }
}
