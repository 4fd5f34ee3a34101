/*
 * Refreshes a stored Trakt connection through the broker and writes the resulting token pair back
 * to the store. refresh is the entry point: it skips connections not yet due, then loops under a
 * RetryBudget, waiting between attempts and sorting each broker outcome. A success goes to
 * persist, entitlement outcomes go to checkEntitlement, and malformed replies that use up the
 * budget go to verifyAndRetry. The store's refreshing flag is set before each broker call and
 * cleared on most exits, but not all of them.
 */
package unnamed

import com.dordavan.core.connections.api.BrokerClient
import com.dordavan.core.connections.api.TokenPairDto
import com.dordavan.core.connections.storage.StoredTraktConnection
import com.dordavan.core.connections.storage.TraktConnectionStore
import kotlinx.coroutines.delay
import java.util.Locale
import kotlin.random.Random
import unnamed.TraktRefreshResult as RefreshResult

/**
 * Refreshes a stored Trakt connection through the broker under a bounded [RetryBudget], with
 * exponential backoff that honours the broker's retry-after hint, and writes the new token pair
 * back to the store.
 */
class ConnectionRefresher(
    private val broker: BrokerClient,
    private val accounts: AccountVerifier,
    private val store: TraktConnectionStore,
    private val entitlementProbe: suspend () -> Any?,
    private val diagnostics: Diagnostics,
) {
    /**
     * Wall-clock milliseconds, used both for the due check in refresh and for the absolute expiry
     * computed in persist.
     */
    private val clock: () -> Long = { System.currentTimeMillis() }
    /**
     * Jitter in the range 0 to 1, which scales the extra backoff in refresh.
     */
    private val random: () -> Double = { Random.nextDouble() }

    /** Stores the refreshed [tokens] in place of [connection], keeping its account fields. */
    suspend fun persist(connection: StoredTraktConnection, tokens: TokenPairDto): RefreshResult {
        // Only username and accountUuid come from the old connection. expiresIn is treated as
        // seconds, so 3600 gives an expiry of now + 3,600,000 ms.
        val updated = StoredTraktConnection(
            tokens.accessToken,
            tokens.refreshToken,
            tokens.binding,
            tokens.expiresIn * 1000L + clock(),
            tokens.createdAt,
            tokens.scope,
            connection.username,
            connection.accountUuid,
        )
        // The replace outcome is matched by ordinal. Outcome 1 also drops the old connection and
        // yields WriteFailed, while outcome 2 leaves the store untouched and yields Superseded.
        return when (store.replace(connection, updated).ordinal) {
            0 -> RefreshResult.Refreshed(updated)
            1 -> {
                store.remove(connection.accountId, connection)
                diagnostics.record(DiagnosticArea.CONNECTIONS, "connections_refresh_write_failed")
                RefreshResult.WriteFailed
            }
            2 -> {
                diagnostics.record(DiagnosticArea.CONNECTIONS, "connections_refresh_superseded")
                RefreshResult.Superseded
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /** Clears the refreshing flag and reports whether the entitlement probe needs attention. */
    suspend fun checkEntitlement(): RefreshResult {
        // The flag is cleared before the probe runs. A non-null probe result means
        // EntitlementAttention, and null means Unavailable.
        store.setRefreshing(false)
        return if (entitlementProbe() != null) {
            diagnostics.record(DiagnosticArea.CONNECTIONS, "connections_entitlement_attention")
            RefreshResult.EntitlementAttention
        } else {
            RefreshResult.Unavailable
        }
    }

    /**
     * Called once the budget is spent on abnormal responses: verifies the account with the current
     * access token and, unless it is confirmed, makes one last refresh attempt.
     */
    suspend fun verifyAndRetry(connection: StoredTraktConnection, budget: RetryBudget): RefreshResult {
        // If the current access token still verifies, no refresh is tried and the caller is
        // advised to reconnect. Unauthorized and Unreachable both fall through to the final
        // attempt.
        when (accounts.verify(connection.accessToken)) {
            is AccountCheck.Verified -> {
                diagnostics.record(DiagnosticArea.CONNECTIONS, "connections_reconnect_advised")
                store.setRefreshing(false)
                return RefreshResult.ReconnectAdvised(connection)
            }
            AccountCheck.Unauthorized, AccountCheck.Unreachable -> {}
        }
        // This counts the extra attempt against the budget without checking canRetry, so the
        // attempt runs even though the budget is already spent.
        budget.startAttempt()
        return when (val result = broker.refreshToken(connection.refreshToken, connection.binding)) {
            is BrokerResult.Success -> persist(connection, result.value as TokenPairDto)
            is BrokerResult.Failure -> when (result.kind.ordinal) {
                // Kinds 2 and 3 drop the connection, as the rejection branches in refresh do.
                // Kinds 7, 8, 9 and 11 leave the refreshing flag set, like service failures in
                // refresh.
                2, 3 -> {
                    store.remove(connection.accountId, connection)
                    RefreshResult.Rejected
                }
                7, 8, 9, 11 -> RefreshResult.Unavailable
                else -> {
                    store.setRefreshing(false)
                    RefreshResult.Unavailable
                }
            }
            else -> RefreshResult.Unavailable
        }
    }

    /**
     * Refreshes [connection] when it expires within the refresh window or when [force] is set,
     * retrying while the budget allows.
     */
    suspend fun refresh(connection: StoredTraktConnection, force: Boolean): RefreshResult {
        // This is negative for an already expired connection, so such a connection is always due.
        val untilExpiry = connection.expiresAtMillis - clock()
        // A connection expiring in three days (259,200,000 ms) is past the two-day window and
        // returns NotDue unless force is set.
        if (!force && untilExpiry > REFRESH_AHEAD_MS) {
            return RefreshResult.NotDue
        }
        val budget = RetryBudget(2, 4)
        var attempt = 0
        var retryAfterSeconds: Int? = null
        // Once a service-side failure was seen, the refreshing flag is left set on exhaustion.
        var serviceFailure = false
        while (true) {
            if (!budget.canRetry()) {
                // The exhaustion reason's name, lowercased, becomes part of the diagnostic key. A
                // null reason gives "connections_refresh_budget_none".
                val reason = budget.exhaustion()?.name?.lowercase(Locale.ROOT) ?: "none"
                diagnostics.record(DiagnosticArea.CONNECTIONS, "connections_refresh_budget_$reason")
                if (!serviceFailure) {
                    store.setRefreshing(false)
                }
                return RefreshResult.Unavailable
            }
            val jitter = random()
            // A negative retry-after hint is clamped to 0 ms, and a missing hint means no minimum
            // wait.
            val retryAfterMs = retryAfterSeconds?.let { it.coerceAtLeast(0) * 1000L } ?: 0L
            // The first pass waits only for a hint, which is null at the start, so it runs at
            // once. On later passes the wait is the jittered backoff or the hint, whichever is
            // larger.
            val waitMs = if (attempt <= 0) {
                retryAfterMs
            } else {
                // attempt 1 gives 2000 ms plus up to 50% jitter, so 2000 to 3000 ms. attempt 2
                // gives 4000 to 6000 ms, and a 10 s hint raises either wait to 10000 ms.
                val backoff = BASE_BACKOFF_MS shl (attempt - 1)
                maxOf(backoff + (backoff * 0.5 * jitter.coerceIn(0.0, 1.0)).toLong(), retryAfterMs)
            }
            if (waitMs > 0L) {
                delay(waitMs)
            }
            // The attempt is recorded before the call, and the flag marks a refresh in progress
            // while the broker is waited on.
            budget.startAttempt()
            store.setRefreshing(true)
            when (val result = broker.refreshToken(connection.refreshToken, connection.binding)) {
                is BrokerResult.Success -> {
                    budget.consecutiveFailures = 0
                    return persist(connection, result.value as TokenPairDto)
                }
                BrokerResult.Malformed -> {
                    // If this failure spends the budget, control passes to verifyAndRetry.
                    // Otherwise the hint is dropped so the next wait is plain backoff.
                    budget.recordFailure()
                    if (!budget.canRetry()) {
                        return verifyAndRetry(connection, budget)
                    }
                    retryAfterSeconds = null
                }
                BrokerResult.EntitlementRequired -> {
                    budget.consecutiveFailures = 0
                    return checkEntitlement()
                }
                is BrokerResult.Failure -> {
                    // The hint is stored before the kind is checked, but only the kinds that loop
                    // again use it on the next pass.
                    retryAfterSeconds = result.retryAfterSeconds
                    when (result.kind.ordinal) {
                        // These kinds end the refresh at once, without retrying, and clear the
                        // flag.
                        0, 4, 5, 10 -> {
                            budget.consecutiveFailures = 0
                            store.setRefreshing(false)
                            return RefreshResult.Unavailable
                        }
                        1 -> {
                            budget.consecutiveFailures = 0
                            return checkEntitlement()
                        }
                        2 -> {
                            budget.consecutiveFailures = 0
                            store.remove(connection.accountId, connection)
                            diagnostics.record(DiagnosticArea.CONNECTIONS, "connections_refresh_rejected")
                            return RefreshResult.Rejected
                        }
                        3 -> {
                            budget.consecutiveFailures = 0
                            store.remove(connection.accountId, connection)
                            diagnostics.record(DiagnosticArea.CONNECTIONS, "connections_refresh_binding_mismatch")
                            return RefreshResult.Rejected
                        }
                        // Kind 6 uses up budget but does not count as a service failure, so
                        // exhaustion after it clears the flag.
                        6 -> budget.recordFailure()
                        // Setting serviceFailure here means that on exhaustion the refreshing flag
                        // stays set.
                        7, 8, 9, 11 -> {
                            budget.recordFailure()
                            serviceFailure = true
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            // This is reached only after an outcome that can be retried, so attempt counts the
            // broker calls made so far.
            attempt++
        }
    }

    /**
     * Both constants are in milliseconds.
     */
    companion object {
        /** Connections expiring later than this (two days) are not refreshed unless forced. */
        private const val REFRESH_AHEAD_MS = 172_800_000L

        /** Backoff before the second attempt; doubled for each further attempt. */
        private const val BASE_BACKOFF_MS = 2000L
    }
}
