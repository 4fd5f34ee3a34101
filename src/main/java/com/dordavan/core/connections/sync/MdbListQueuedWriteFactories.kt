package com.dordavan.core.connections.sync

/**
 * A queued MDBList write built with the watchlist sink's names: [identityKey] is its queue slot,
 * [recordedAt] when the change was made, [boundAccountFingerprint] the account (user id) it belongs
 * to; no progress. The trailing [named] parameter, never passed, keeps positional calls on the Java
 * constructor.
 */
fun MdbListQueuedWrite(
    identityKey: String,
    operation: unnamed.OutboxKind,
    target: OutboxTarget,
    recordedAt: Long,
    enqueuedAt: Long,
    boundAccountFingerprint: Long,
    named: kotlin.Unit = kotlin.Unit,
): MdbListQueuedWrite = MdbListQueuedWrite(identityKey, operation, target, recordedAt, enqueuedAt, boundAccountFingerprint)
