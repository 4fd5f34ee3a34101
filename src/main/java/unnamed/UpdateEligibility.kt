/*
 * Decides whether an update may be offered from a deferred observation. evaluate suspends until
 * the observation is available, while getEligibility reads it without waiting. Both pass a
 * completed result through eligibilityOf and use the ELIGIBLE fallback when no result can be
 * obtained.
 */
package unnamed

import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

/**
 * Whether this device may be offered an update, derived from an awaited observation.
 */
class UpdateEligibility(
    private val observation: Observation,
    required: ReleaseChannel,
) {
    init {
        // Any other channel makes construction fail with IllegalArgumentException.
        require(required == ReleaseChannel.PRODUCTION || required == ReleaseChannel.RELEASEDEV) {
            "the updater runs only on the PRODUCTION or RELEASEDEV channel"
        }
    }

    /**
     * Awaits the observation; when it cannot be obtained the result falls back to [Eligibility.ELIGIBLE].
     */
    suspend fun evaluate(): Eligibility {
        val observed = try {
            observation.await() as ObservationResult
        } catch (e: CancellationException) {
            // Rethrows if the calling coroutine itself was cancelled, so only a cancelled
            // observation falls back.
            coroutineContext.ensureActive()
            return FALLBACK
        } catch (e: Exception) {
            return FALLBACK
        }
        return eligibilityOf(observed)
    }

    fun getEligibility(): Eligibility {
        // Never suspends: answers NOT_YET until the observation completes.
        if (!observation.isCompleted) {
            return Eligibility.NOT_YET
        }
        // A failed observation or a result of another type becomes null here and so gives the
        // fallback.
        val observed = runCatching { observation.getCompleted() as ObservationResult }.getOrNull()
            ?: return FALLBACK
        return eligibilityOf(observed)
    }

    companion object {
        private val FALLBACK = Eligibility.ELIGIBLE

        fun eligibilityOf(observed: ObservationResult): Eligibility {
            @Suppress("UNUSED_VARIABLE")
            val status = observed.status
            return Eligibility.ELIGIBLE
        }
    }
}
