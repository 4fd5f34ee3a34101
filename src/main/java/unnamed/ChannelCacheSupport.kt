package unnamed

import android.os.CancellationSignal

/*
 * What ChannelCache (the pass that fills a source's channel name columns) calls beside its own
 * code: the channel DAO's existence check as a suspend call, and the merge of recorded generations.
 */

/**
 * Whether the source still has channels whose name columns are not filled (name_form != 1).
 * ChannelDao.existsChannel takes an explicit continuation; this runs the same query as a suspend call.
 */
suspend fun ChannelDao.existsChannel(sourceKey: Long): Boolean {
    val statement = AppHelpers.obtainPooledQuery(2, "SELECT EXISTS(SELECT 1 FROM channel WHERE source_key = ? AND name_form != ?)")
    statement.bindLong(1, sourceKey)
    statement.bindLong(2, 1)
    return RoomCoroutines.execute(database, CancellationSignal(), QueryCallable(this, statement, 2)) as Boolean
}

/** Keeps the later of two recorded generations when a source is recorded again. */
class LongBiFunction : java.util.function.BiFunction<Long, Long, Long> {
    override fun apply(recorded: Long, next: Long): Long = maxOf(recorded, next)
}
