/*
 * A WorkManager job that refreshes entitlements through the singleton EntitlementManager, fetched
 * via a Hilt entry point. The manager's refresh outcome is translated into a WorkManager result,
 * so retries and permanent stops follow what the manager reports.
 */
package com.dordavan.core.entitlement.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import unnamed.EntitlementManager2 as EntitlementManager
import unnamed.EntitlementRefreshResult as RefreshOutcome
import java.util.concurrent.CancellationException

class EntitlementRefreshWorker(
    appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        val entitlementManager = EntryPointAccessors.fromApplication(
            applicationContext,
            EntitlementRefreshEntryPoint::class.java,
        ).entitlementManager()

        return try {
            // refresh returns an outcome rather than throwing for expected failures; the catches
            // below only cover exceptions it lets escape.
            entitlementManager.refresh().toWorkResult()
        } catch (e: CancellationException) {
            // This is rethrown so a stopped request ends as cancelled instead of being caught as a
            // retry.
            throw e
        } catch (e: Throwable) {
            Result.retry()
        }
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface EntitlementRefreshEntryPoint {
        fun entitlementManager(): EntitlementManager
    }

    companion object {
        /**
         * Success finishes the work, TransientFailure reschedules it with backoff, and
         * PermanentFailure ends it without further attempts.
         */
        private fun RefreshOutcome.toWorkResult(): Result = when (this) {
            is RefreshOutcome.Success -> Result.success()
            is RefreshOutcome.TransientFailure -> Result.retry()
            is RefreshOutcome.PermanentFailure -> Result.failure()
        }
    }
}
