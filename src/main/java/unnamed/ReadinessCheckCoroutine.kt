/*
 * Reports METADATA_ERROR if the metadata job ended in a failure marker; otherwise it waits for row
 * reading, when there is any, and then the completion job, and reports READY.
 */
package unnamed

class ReadinessCheckCoroutine(
    @JvmField val holder: Channel2,
) {

    suspend fun invoke(): ReadinessState {
        return when {
            (holder.metadataJob.await() as LoadOutcome).value is FailureMarker -> ReadinessState.METADATA_ERROR
            else -> {
                val rd = (holder.contentJob as RowLoader).readRows()
                rd?.await()
                holder.completionJob.await()
                ReadinessState.READY
            }
        }
    }
}
