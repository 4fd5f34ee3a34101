package com.dordavan.core.connections.sync

/**
 * A queued Trakt write built with named values, as the watchlist worker builds it: [watchedAt] is
 * when the change was made (epoch milliseconds), no progress. The trailing [named] parameter, never
 * passed, keeps positional calls on the Java constructor.
 */
fun OutboxEntry(
    id: String,
    kind: unnamed.OutboxKind,
    target: OutboxTarget,
    watchedAt: Long,
    enqueuedAtMillis: Long,
    named: kotlin.Unit = kotlin.Unit,
): OutboxEntry = OutboxEntry(id, kind, target, watchedAt, enqueuedAtMillis)
