/*
 * Collects the progress step with a WeightAwareDslComparator wrapping the holder.
 */
package unnamed

suspend fun scheduledBlock(q: ProgressStep, r: DataStoreHolder) {
    q.collect(WeightAwareDslComparator(r, 1))
}
